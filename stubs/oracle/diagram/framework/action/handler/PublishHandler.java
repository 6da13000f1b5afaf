// Stand-in for the host's oracle.diagram.framework.action.handler.PublishHandler: writes the
// diagram of the context as an image file (PNG, JPEG or BMP by the file's suffix), asking for the
// file with a Swing file chooser.
package oracle.diagram.framework.action.handler;

import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

public class PublishHandler implements Controller {
    private static final int MARGIN = 10;

    public PublishHandler() {
    }

    public boolean handleEvent(IdeAction action, Context context) {
        DiagramContext dc = DiagramContext.getDiagramContext(context);
        if (dc == null || dc.getManagerView() == null)
            return false;
        File file = chooseFile();
        if (file == null)
            return true;
        try {
            publish(dc.getManagerView(), file);
        } catch (IOException e) {
            JOptionPane.showMessageDialog(Ide.getMainWindow(), e.getMessage(), "Publish Diagram",
                                          JOptionPane.ERROR_MESSAGE);
        }
        return true;
    }

    public boolean update(IdeAction action, Context context) {
        DiagramContext dc = DiagramContext.getDiagramContext(context);
        action.setEnabled(dc != null && dc.getManagerView() != null);
        return true;
    }

    private static java.util.function.Supplier<File> fileChooser;

    /** Lets a test choose the file (null cancels) instead of the file chooser; null shows the chooser again. */
    public static synchronized void setFileChooser(java.util.function.Supplier<File> chooser) {
        fileChooser = chooser;
    }

    protected File chooseFile() {
        java.util.function.Supplier<File> answer;
        synchronized (PublishHandler.class) {
            answer = fileChooser;
        }
        if (answer != null)
            return answer.get();
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter("Images (png, jpg, bmp)", "png", "jpg", "jpeg", "bmp"));
        if (chooser.showSaveDialog(Ide.getMainWindow()) != JFileChooser.APPROVE_OPTION)
            return null;
        File f = chooser.getSelectedFile();
        if (formatOf(f) == null)
            f = new File(f.getPath() + ".png");
        return f;
    }

    private static String formatOf(File f) {
        String n = f.getName().toLowerCase();
        if (n.endsWith(".png"))
            return "png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg"))
            return "jpg";
        if (n.endsWith(".bmp"))
            return "bmp";
        return null;
    }

    /** Draws every graphic of the view's diagram at zoom 1 into an image and writes it to the file. */
    public static void publish(IlvManagerView view, File file) throws IOException {
        IlvManager mgr = view.getManager();
        IlvRect box = mgr.computeBBox(new IlvTransformer());
        if (box == null || box.width <= 0 || box.height <= 0)
            box = new IlvRect(0, 0, 1, 1);
        int w = (int) Math.ceil(box.width) + 2 * MARGIN;
        int h = (int) Math.ceil(box.height) + 2 * MARGIN;
        String format = formatOf(file);
        if (format == null)
            format = "png";
        BufferedImage img = new BufferedImage(w, h, "png".equals(format) ? BufferedImage.TYPE_INT_ARGB
                                                                          : BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        try {
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, w, h);
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            mgr.draw(g, new IlvTransformer(1, 0, 0, 1, MARGIN - box.x, MARGIN - box.y));
        } finally {
            g.dispose();
        }
        if (!ImageIO.write(img, format, file))
            throw new IOException("No writer for " + format);
    }
}
