/*
 * Decides whether a super-user offer may appear and opens it with a random point amount between
 * 1000 and 10000.
 */
package com.zentetec.spintowin.dialogs.superUser;

import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.LoginActivity;

import java.util.Random;

public class offers {

    LoginActivity login;
    public offers(LoginActivity login){
        this.login = login;
    }

    /**
     * Returns true only when more than cInterval whole minutes have passed since the last recorded
     * ad click, and even then only with a 1 in 5 chance, since nextInt(5) yields 0 to 4 and only 2
     * passes.
     */
    public boolean getOffer(){
        timeControl timeControl = new timeControl();
        int time = timeControl.karsilastir(CONSTANTS.pref.getClickedTime());

        boolean offer;

        if(time > CONSTANTS.cInterval){
            Random rand = new Random();
            offer = rand.nextInt(5) == 2;
        }else{
            offer = false;
        }
        return offer;
    }

    public void offer1(){
        new cAndRewardPoint(login,getPoint());
    }

    // Random point amount between 1000 and 10000
    public int getPoint(){
        Random rand = new Random();
        // nextInt(10001) gives 0 to 10000. Any value below 1000 is raised to 1000, so 437 becomes
        // 1000 and 1000 is far likelier than any other amount.
        int randomPoint = rand.nextInt(10001);

        if(randomPoint < 1000){
            randomPoint = 1000;
        }
        return randomPoint;
    }
}
