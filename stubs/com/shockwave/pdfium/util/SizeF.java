// Stand-in for PDFium's SizeF.
package com.shockwave.pdfium.util;

/**
 * Equality is identity here, unlike PDFium's value-based equals.
 */
public class SizeF {
    private final float width, height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
