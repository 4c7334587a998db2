// Stand-in for barteksc android-pdf-viewer (not served): keeps the document, counts its pages and draws them with the platform PdfRenderer.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
