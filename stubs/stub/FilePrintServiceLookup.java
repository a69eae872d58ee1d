/*
 * Stand-in for a printer: this machine has none, so java.awt.print finds no print service. This
 * lookup's default service is the JDK's own PostScript StreamPrintService, writing each print job
 * to a new file print-N.ps in the folder that the system property stubprinter.dir names (default:
 * the working directory). A job that prints nothing leaves no file. For tests and the README's
 * start only; registered in META-INF/services/javax.print.PrintServiceLookup.
 */
package stub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;

public class FilePrintServiceLookup extends PrintServiceLookup {

    public PrintService getDefaultPrintService() {
        StreamPrintServiceFactory factory = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
                DocFlavor.SERVICE_FORMATTED.PAGEABLE, "application/postscript")[0];
        return factory.getPrintService(new OutputStream() {
            private OutputStream file;

            /** Opens the next free print-N.ps at the job's first byte. */
            private OutputStream file() throws IOException {
                if (file == null) {
                    File dir = new File(System.getProperty("stubprinter.dir", "."));
                    dir.mkdirs();
                    int n = 1;
                    while (new File(dir, "print-" + n + ".ps").exists())
                        n++;
                    file = new FileOutputStream(new File(dir, "print-" + n + ".ps"));
                }
                return file;
            }

            public void write(int b) throws IOException {
                file().write(b);
            }

            public void write(byte[] b, int off, int len) throws IOException {
                file().write(b, off, len);
            }

            public void flush() throws IOException {
                if (file != null)
                    file.flush();
            }

            public void close() throws IOException {
                if (file != null)
                    file.close();
            }
        });
    }

    public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
        PrintService service = getDefaultPrintService();
        return flavor == null || service.isDocFlavorSupported(flavor) ? new PrintService[] { service }
                : new PrintService[0];
    }

    public PrintService[] getPrintServices() {
        return new PrintService[] { getDefaultPrintService() };
    }

    public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
        return new MultiDocPrintService[0];
    }
}
