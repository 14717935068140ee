package com.zentetec.spintowin;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;

public class LoginFlowTest extends AppTest {

    @Test
    public void signUpThenLogInOpensTheMainScreen() throws Exception {
        LoginActivity main = newUser("Ayşe");
        assertEquals("Ayşe", LoginActivity.name);
        assertEquals("Puan: 0", ((TextView) main.findViewById(R.id.subitle_text)).getText().toString());
    }
}
