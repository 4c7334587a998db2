// Stand-in for barteksc android-pdf-viewer (not served): keeps the document, counts its pages and draws them with the platform PdfRenderer.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private byte[] document;
    private int pageCount;
    private FitPolicy fitPolicy = FitPolicy.WIDTH;
    private List<Bitmap> pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }


    private void load(Configurator configurator) {
        document = configurator.bytes;
        fitPolicy = configurator.fitPolicy;
        pages = null;
        String text = new String(document, StandardCharsets.ISO_8859_1);
        pageCount = 0;
        // Pages are counted by matching /Type /Page in the raw bytes, whereas the library parses
        // the document with Pdfium. Bytes not starting with %PDF- count as no pages.
        if (text.startsWith("%PDF-")) {
            Matcher matcher = PAGE.matcher(text);
            while (matcher.find()) pageCount++;
        }
        invalidate();
        // Here onLoad runs synchronously inside load(), and not at all when no page was counted.
        // The library calls it after decoding in the background.
        if (pageCount > 0 && configurator.onLoad != null) {
            configurator.onLoad.loadComplete(pageCount);
        }
    }

    private List<Bitmap> render() {
        List<Bitmap> rendered = new ArrayList<>();
        try {
            File file = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(document);
            }
            try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        float scale = fitPolicy == FitPolicy.HEIGHT
                                ? (float) getHeight() / page.getHeight() : (float) getWidth() / page.getWidth();
                        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (page.getWidth() * scale)),
                                Math.max(1, (int) (page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        rendered.add(bitmap);
                    }
                }
            } finally {
                file.delete();
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            // The platform cannot render this document here: the view stays blank.
        }
        return rendered;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (document == null || pageCount == 0 || getWidth() == 0) return;
        // On the first draw every page is rendered to a full-size bitmap on the UI thread and
        // kept. A rendering failure leaves the view blank and calls nothing back.
        if (pages == null) pages = render();
        float top = 0f;
        for (Bitmap page : pages) {
            canvas.drawBitmap(page, 0f, top, null);
            top += page.getHeight();
        }
    }

    public class Configurator {
        private final byte[] bytes;
        private OnLoadCompleteListener onLoad;
        private FitPolicy fitPolicy = FitPolicy.WIDTH;

        private Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            fitPolicy = policy;
            return this;
        }

        // Plain view: pages are shown one under the other, rendered for display; no gestures.
        public Configurator enableAnnotationRendering(boolean enable) { return this; }
        public Configurator enableAntialiasing(boolean enable) { return this; }
        public Configurator enableDoubletap(boolean enable) { return this; }
        public Configurator enableSwipe(boolean enable) { return this; }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
