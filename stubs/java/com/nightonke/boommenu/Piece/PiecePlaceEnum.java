// Stand-in for the BoomMenu library (com.nightonke.boommenu), which no registry serves: piece layouts,
// each with the number of buttons that it holds.
package com.nightonke.boommenu.Piece;

public enum PiecePlaceEnum {
    DOT_9_3(9);

    private final int pieceNumber;

    PiecePlaceEnum(int pieceNumber) {
        this.pieceNumber = pieceNumber;
    }

    public int pieceNumber() {
        return pieceNumber;
    }
}
