// Stand-in for the BoomMenu library (com.nightonke.boommenu), which no registry serves: the kinds of button.
package com.nightonke.boommenu;

public enum ButtonEnum {
    TextOutsideCircle
}
