// Stand-in for the BoomMenu library (com.nightonke.boommenu), which no registry serves: button layouts.
package com.nightonke.boommenu.BoomButtons;

public enum ButtonPlaceEnum {
    SC_9_1
}
