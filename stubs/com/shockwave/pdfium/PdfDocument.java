// Stand-in for PDFium's document, held as a PDFBox document.
package com.shockwave.pdfium;

import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    final PDDocument document;

    PdfDocument(PDDocument document) {
        this.document = document;
    }

    /**
     * Empty here, unlike the library's Meta, which holds the title, author and other document
     * info.
     */
    public static class Meta {
    }

    public static class Bookmark {
        String title;
        long pageIdx;
        List<Bookmark> children;

        public String getTitle() {
            return title;
        }

        public long getPageIdx() {
            return pageIdx;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public List<Bookmark> getChildren() {
            return children;
        }
    }
}
