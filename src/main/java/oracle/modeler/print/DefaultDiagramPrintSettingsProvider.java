/*
 * Keeps print settings (orientation, paper size, margins, print area) for each IlvGraphic as a
 * property on that graphic, and copies them to and from the properties of a DIF element. A graphic
 * starts with a LazySettings that holds only the values set so far. When a caller needs a real
 * PageFormat, findOrCreateSettings replaces it with a FullSettings built on a default page format
 * and copies the stored values across. AbstractSettings maps the visible top, left, right and
 * bottom margins onto stored sides by orientation, so loadFromDIF sets orientation before it reads
 * sizes and margins.
 */
package oracle.modeler.print;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.awt.print.PageFormat;
import java.awt.print.Paper;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.Property;
import oracle.diagram.framework.print.DefaultPageFormat;
import oracle.modeler.config.ModelerConfig;

public class DefaultDiagramPrintSettingsProvider implements DiagramPrintSettingsProvider {

  /**
   * Key under which each graphic stores its Settings object.
   */
  private static final String SETTINGS_PROPERTY = DefaultDiagramPrintSettingsProvider.class.getName();

  private final ModelerConfig _config;

  public DefaultDiagramPrintSettingsProvider(ModelerConfig config) {
    _config = config;
  }

  public void loadFromDIF(IlvGraphic graphic, DiagramElement difElement) {
    Settings settings = findOrCreateSettings(graphic);
    // Decides how PaperWidth and PaperHeight are read below. It stays portrait when the property
    // is absent or has an unknown value, and in those cases the stored orientation is left
    // unchanged.
    int effectiveOrientation = PageFormat.PORTRAIT;
    Property prop = difElement.getProperty("PaperOrientation");
    if (prop != null) {
      String value = prop.getValue();
      if ("Portrait".equals(value)) {
        effectiveOrientation = PageFormat.PORTRAIT;
        settings.setOrientation(effectiveOrientation);
      } else if ("Landscape".equals(value)) {
        effectiveOrientation = PageFormat.LANDSCAPE;
        settings.setOrientation(effectiveOrientation);
      } else if ("ReverseLandscape".equals(value)) {
        effectiveOrientation = PageFormat.REVERSE_LANDSCAPE;
        settings.setOrientation(effectiveOrientation);
      }
    }
    prop = difElement.getProperty("PaperWidth");
    if (prop != null) {
      // The swap mirrors saveToDIF. For example, a landscape page with width 612 and height 792 is
      // saved as PaperHeight=612 and PaperWidth=792. Loading it here puts 792 into the page height
      // and 612 into the page width, so the values round-trip. A value that is not numeric makes
      // Double.valueOf throw NumberFormatException.
      if (effectiveOrientation == PageFormat.PORTRAIT) {
        settings.setPageWidth(Double.valueOf(prop.getValue()));
      } else {
        settings.setPageHeight(Double.valueOf(prop.getValue()));
      }
    }
    prop = difElement.getProperty("PaperHeight");
    if (prop != null) {
      if (effectiveOrientation == PageFormat.PORTRAIT) {
        settings.setPageHeight(Double.valueOf(prop.getValue()));
      } else {
        settings.setPageWidth(Double.valueOf(prop.getValue()));
      }
    }
    // The margin setters remap the sides by the orientation already set above, so these DIF values
    // are read as the margins of the page as seen.
    prop = difElement.getProperty("PaperTopMargin");
    if (prop != null) {
      settings.setTopMargin(Double.valueOf(prop.getValue()));
    }
    prop = difElement.getProperty("PaperBottomMargin");
    if (prop != null) {
      settings.setBottomMargin(Double.valueOf(prop.getValue()));
    }
    prop = difElement.getProperty("PaperLeftMargin");
    if (prop != null) {
      settings.setLeftMargin(Double.valueOf(prop.getValue()));
    }
    prop = difElement.getProperty("PaperRightMargin");
    if (prop != null) {
      settings.setRightMargin(Double.valueOf(prop.getValue()));
    }
    Property propX = difElement.getProperty("PrintAreaX");
    Property propY = difElement.getProperty("PrintAreaY");
    Property propW = difElement.getProperty("PrintAreaWidth");
    Property propH = difElement.getProperty("PrintAreaHeight");
    // The print area is changed only when all four parts are present. A partial set leaves the
    // existing area as it was.
    if (propX != null && propY != null && propW != null && propH != null) {
      settings.setPrintArea(Double.valueOf(propX.getValue()), Double.valueOf(propY.getValue()),
                            Double.valueOf(propW.getValue()), Double.valueOf(propH.getValue()));
    }
  }

  public void saveToDIF(IlvGraphic graphic, DiagramElement difElement) {
    Settings settings = findOrCreateSettings(graphic);
    // When no orientation is stored, no PaperOrientation is written and width and height are
    // written unswapped.
    int effOrientation = PageFormat.PORTRAIT;
    Integer orientation = settings.getOrientation();
    if (orientation != null) {
      effOrientation = orientation;
      switch (orientation) {
        case PageFormat.LANDSCAPE:
          setDIFProperty(difElement, "PaperOrientation", "Landscape");
          break;
        case PageFormat.REVERSE_LANDSCAPE:
          setDIFProperty(difElement, "PaperOrientation", "ReverseLandscape");
          break;
        case PageFormat.PORTRAIT:
        default:
          setDIFProperty(difElement, "PaperOrientation", "Portrait");
          break;
      }
    }
    Double value = settings.getPageWidth();
    if (value != null) {
      // In landscape and reverse landscape the page width is written as PaperHeight, which
      // loadFromDIF swaps back.
      setDIFProperty(difElement, (effOrientation == PageFormat.PORTRAIT ? "PaperWidth" : "PaperHeight"),
                     Float.toString((float)value.doubleValue()));
    }
    value = settings.getPageHeight();
    if (value != null) {
      setDIFProperty(difElement, (effOrientation == PageFormat.PORTRAIT ? "PaperHeight" : "PaperWidth"),
                     Float.toString((float)value.doubleValue()));
    }
    value = settings.getLeftMargin();
    if (value != null) {
      setDIFProperty(difElement, "PaperLeftMargin", Float.toString((float)value.doubleValue()));
    }
    value = settings.getTopMargin();
    if (value != null) {
      setDIFProperty(difElement, "PaperTopMargin", Float.toString((float)value.doubleValue()));
    }
    value = settings.getRightMargin();
    if (value != null) {
      setDIFProperty(difElement, "PaperRightMargin", Float.toString((float)value.doubleValue()));
    }
    value = settings.getBottomMargin();
    if (value != null) {
      setDIFProperty(difElement, "PaperBottomMargin", Float.toString((float)value.doubleValue()));
    }
    IlvRect area = settings.getPrintArea();
    if (area != null) {
      setDIFProperty(difElement, "PrintAreaX", Float.toString((float)area.getX()));
      setDIFProperty(difElement, "PrintAreaY", Float.toString((float)area.getY()));
      setDIFProperty(difElement, "PrintAreaWidth", Float.toString((float)area.getWidth()));
      setDIFProperty(difElement, "PrintAreaHeight", Float.toString((float)area.getHeight()));
    } else {
      // A zero-sized area means no print area, because getPrintArea(graphic) returns null when the
      // width or height is zero.
      setDIFProperty(difElement, "PrintAreaX", Integer.toString(0));
      setDIFProperty(difElement, "PrintAreaY", Integer.toString(0));
      setDIFProperty(difElement, "PrintAreaWidth", Integer.toString(0));
      setDIFProperty(difElement, "PrintAreaHeight", Integer.toString(0));
    }
  }

  public PageFormat getDefaultPageFormat(int orientation) {
    // Every orientation is served from the shared DefaultPageFormat instance.
    return DefaultPageFormat.getInstance().getPageFormat(orientation);
  }

  protected final ModelerConfig getConfig() {
    return _config;
  }

  public PageFormat getPageFormat(IlvGraphic graphic) {
    // Passing true upgrades LazySettings to FullSettings, so the cast below holds. The caller gets
    // a clone, and changing it does not change the stored format.
    Settings original = findOrCreateSettings(graphic, true);
    FullSettings settings = (FullSettings)original;
    return settings.getPageFormat();
  }

  public IlvRect getPrintArea(IlvGraphic graphic) {
    Settings settings = findOrCreateSettings(graphic);
    IlvRect printArea = settings.getPrintArea();
    // A stored area with zero width or height counts as unset, and null is returned. Otherwise the
    // caller gets a copy.
    if ((printArea != null) && (printArea.getWidth() != 0.0D) && (printArea.getHeight() != 0.0D)) {
      return new IlvRect(printArea);
    }
    return null;
  }

  public void setPageFormat(IlvGraphic graphic, PageFormat pf) {
    // This replaces paper size, margins and orientation all at once with a clone of pf. The print
    // area is kept.
    Settings original = findOrCreateSettings(graphic, true);
    FullSettings settings = (FullSettings)original;
    settings.setPageFormat(pf);
  }

  public void setPrintArea(IlvGraphic graphic, IlvRect pr) {
    // A null area is stored as a zero rectangle, which getPrintArea(graphic) then reports as null.
    if (pr != null) {
      Settings settings = findOrCreateSettings(graphic);
      settings.setPrintArea(pr.getX(), pr.getY(), pr.getWidth(), pr.getHeight());
    } else {
      Settings settings = findOrCreateSettings(graphic);
      settings.setPrintArea(0.0D, 0.0D, 0.0D, 0.0D);
    }
  }

  private Settings findOrCreateSettings(IlvGraphic graphic) {
    return findOrCreateSettings(graphic, false);
  }

  /**
   * The method is synchronized on this provider, so two calls through it cannot both create, or
   * both upgrade, the settings of the same graphic.
   */
  private synchronized Settings findOrCreateSettings(IlvGraphic graphic, boolean reallyNeedPF) {
    Settings settings = (Settings)graphic.getProperty(SETTINGS_PROPERTY);
    if (settings == null) {
      // Brand-new full settings start from the default portrait page format.
      settings = reallyNeedPF ? new FullSettings(getDefaultPageFormat(PageFormat.PORTRAIT)) : new LazySettings();
      graphic.setProperty(SETTINGS_PROPERTY, settings);
    } else if ((reallyNeedPF) && ((settings instanceof LazySettings))) {
      // Upgrade lazily stored values to settings backed by a real page format
      Integer orientation = settings.getOrientation();
      // The upgrade starts from the default format for the orientation already stored. It then
      // copies over the stored values, so any value never set keeps its default.
      PageFormat pf = getDefaultPageFormat(orientation != null ? orientation.intValue() : PageFormat.PORTRAIT);
      settings = new FullSettings(pf, settings);
      graphic.setProperty(SETTINGS_PROPERTY, settings);
    }
    return settings;
  }

  /**
   * An existing property is updated in place. Otherwise a new one is added, so each key appears
   * once.
   */
  protected static void setDIFProperty(DiagramElement dep, String propertyName, String propertyValue) {
    Property prop = dep.getProperty(propertyName);
    if (prop == null) {
      prop = new Property();
      prop.setKey(propertyName);
      prop.setValue(propertyValue);
      dep.addProperty(prop);
    } else {
      prop.setValue(propertyValue);
    }
  }

  public int getOrientation(IlvGraphic graphic) {
    Integer orientation = findOrCreateSettings(graphic).getOrientation();
    // Portrait is reported when no orientation has been set.
    return orientation != null ? orientation.intValue() : PageFormat.PORTRAIT;
  }

  public void setOrientation(IlvGraphic graphic, int orientation) {
    // This does not force an upgrade. On LazySettings the orientation is only recorded, and the
    // margins are moved to the new sides.
    findOrCreateSettings(graphic).setOrientation(orientation);
  }

  /**
   * Public margins are those of the page as seen. The *Impl accessors are the sides of the
   * unrotated paper, and each orientation maps one onto the other. The null orientation of lazy
   * settings counts as portrait. Any value other than the three PageFormat constants makes every
   * margin accessor throw IllegalStateException.
   */
  private static abstract class AbstractSettings implements DefaultDiagramPrintSettingsProvider.Settings {

    protected final int getEffectiveOrientation() {
      Integer orientation = getOrientation();
      if (orientation == null) {
        return PageFormat.PORTRAIT;
      }
      return orientation.intValue();
    }

    public final Double getBottomMargin() {
      // For example, in landscape the bottom margin as seen is stored as the right side of the
      // paper, and in reverse landscape as the left side.
      switch (getEffectiveOrientation()) {
        case PageFormat.LANDSCAPE:
          return getRightMarginImpl();
        case PageFormat.PORTRAIT:
          return getBottomMarginImpl();
        case PageFormat.REVERSE_LANDSCAPE:
          return getLeftMarginImpl();
        default:
          throw new IllegalStateException("Invalid orientation");
      }
    }

    protected abstract Double getBottomMarginImpl();

    public final Double getLeftMargin() {
      switch (getEffectiveOrientation()) {
        case PageFormat.LANDSCAPE:
          return getBottomMarginImpl();
        case PageFormat.PORTRAIT:
          return getLeftMarginImpl();
        case PageFormat.REVERSE_LANDSCAPE:
          return getTopMarginImpl();
        default:
          throw new IllegalStateException("Invalid orientation");
      }
    }

    protected abstract Double getLeftMarginImpl();

    public final Double getRightMargin() {
      switch (getEffectiveOrientation()) {
        case PageFormat.LANDSCAPE:
          return getTopMarginImpl();
        case PageFormat.PORTRAIT:
          return getRightMarginImpl();
        case PageFormat.REVERSE_LANDSCAPE:
          return getBottomMarginImpl();
        default:
          throw new IllegalStateException("Invalid orientation");
      }
    }

    protected abstract Double getRightMarginImpl();

    public final Double getTopMargin() {
      switch (getEffectiveOrientation()) {
        case PageFormat.LANDSCAPE:
          return getLeftMarginImpl();
        case PageFormat.PORTRAIT:
          return getTopMarginImpl();
        case PageFormat.REVERSE_LANDSCAPE:
          return getRightMarginImpl();
        default:
          throw new IllegalStateException("Invalid orientation");
      }
    }

    protected abstract Double getTopMarginImpl();

    public final void setBottomMargin(double value) {
      // Each setter uses the same side mapping as its getter, so a value set in one orientation
      // reads back unchanged in that orientation.
      switch (getEffectiveOrientation()) {
        case PageFormat.LANDSCAPE:
          setRightMarginImpl(value);
          break;
        case PageFormat.PORTRAIT:
          setBottomMarginImpl(value);
          break;
        case PageFormat.REVERSE_LANDSCAPE:
          setLeftMarginImpl(value);
          break;
        default:
          throw new IllegalStateException("Invalid orientation");
      }
    }

    protected abstract void setBottomMarginImpl(double bottom);

    public final void setLeftMargin(double value) {
      switch (getEffectiveOrientation()) {
        case PageFormat.LANDSCAPE:
          setBottomMarginImpl(value);
          break;
        case PageFormat.PORTRAIT:
          setLeftMarginImpl(value);
          break;
        case PageFormat.REVERSE_LANDSCAPE:
          setTopMarginImpl(value);
          break;
        default:
          throw new IllegalStateException("Invalid orientation");
      }
    }

    protected abstract void setLeftMarginImpl(double left);

    public final void setRightMargin(double value) {
      switch (getEffectiveOrientation()) {
        case PageFormat.LANDSCAPE:
          setTopMarginImpl(value);
          break;
        case PageFormat.PORTRAIT:
          setRightMarginImpl(value);
          break;
        case PageFormat.REVERSE_LANDSCAPE:
          setBottomMarginImpl(value);
          break;
        default:
          throw new IllegalStateException("Invalid orientation");
      }
    }

    protected abstract void setRightMarginImpl(double right);

    public final void setTopMargin(double value) {
      switch (getEffectiveOrientation()) {
        case PageFormat.LANDSCAPE:
          setLeftMarginImpl(value);
          break;
        case PageFormat.PORTRAIT:
          setTopMarginImpl(value);
          break;
        case PageFormat.REVERSE_LANDSCAPE:
          setRightMarginImpl(value);
          break;
        default:
          throw new IllegalStateException("Invalid orientation");
      }
    }

    protected abstract void setTopMarginImpl(double top);

    /**
     * All four margins are read in the old orientation and written again in the new one, so each
     * margin as seen keeps its value. For example, in portrait with left 72 and top 36, switching
     * to landscape stores 72 as the bottom paper side and 36 as the left paper side. Null margins
     * are skipped.
     */
    public final void setOrientation(int orientation) {
      Double left = getLeftMargin();
      Double top = getTopMargin();
      Double right = getRightMargin();
      Double bottom = getBottomMargin();
      setOrientationImpl(orientation);
      if (left != null) {
        setLeftMargin(left.doubleValue());
      }
      if (top != null) {
        setTopMargin(top.doubleValue());
      }
      if (right != null) {
        setRightMargin(right.doubleValue());
      }
      if (bottom != null) {
        setBottomMargin(bottom.doubleValue());
      }
    }

    protected abstract void setOrientationImpl(int orientation);
  }

  private static abstract class PrintAreaSettings extends DefaultDiagramPrintSettingsProvider.AbstractSettings {

    /**
     * Null until setPrintArea is first called.
     */
    private IlvRect _printArea;

    public IlvRect getPrintArea() {
      // This never returns null. An unset or zero-sized area comes back as an empty rectangle, and
      // a real area comes back as a copy.
      if (_printArea == null) {
        return new IlvRect(0.0F, 0.0F, 0.0F, 0.0F);
      }
      if ((_printArea.getWidth() == 0.0D) || (_printArea.getHeight() == 0.0D)) {
        return new IlvRect(0.0F, 0.0F, 0.0F, 0.0F);
      }
      return new IlvRect(_printArea);
    }

    public void setPrintArea(double x, double y, double w, double h) {
      // Coordinates are narrowed to float to fit IlvRect.
      _printArea = new IlvRect((float)x, (float)y, (float)w, (float)h);
    }
  }

  /**
   * Holds every value in a private PageFormat and its Paper. Margins are the gaps between the
   * paper edges and the imageable area. Each setter takes the Paper, changes it and puts it back
   * with setPaper.
   */
  private static class FullSettings extends DefaultDiagramPrintSettingsProvider.PrintAreaSettings {

    private PageFormat _internalPageFormat;

    public FullSettings(PageFormat pf) {
      this(pf, null);
    }

    public FullSettings(PageFormat pf, DefaultDiagramPrintSettingsProvider.Settings src) {
      // The format is cloned so that later changes here do not touch the caller's object.
      _internalPageFormat = ((PageFormat)pf.clone());
      if (src != null) {
        IlvRect printArea = src.getPrintArea();
        if (printArea != null) {
          // The copy order matters. Orientation is set through setOrientationImpl so the default
          // margins are not moved. Sizes come before margins because the right and bottom margins
          // are computed from the paper width and height.
          setPrintArea(printArea.getX(), printArea.getY(), printArea.getWidth(),
                       printArea.getHeight());
        }
        Integer orientation = src.getOrientation();
        if (orientation != null) {
          setOrientationImpl(orientation.intValue());
        }
        Double value = src.getPageWidth();
        if (value != null) {
          setPageWidth(value.doubleValue());
        }
        value = src.getPageHeight();
        if (value != null) {
          setPageHeight(value.doubleValue());
        }
        value = src.getLeftMargin();
        if (value != null) {
          setLeftMargin(value.doubleValue());
        }
        value = src.getTopMargin();
        if (value != null) {
          setTopMargin(value.doubleValue());
        }
        value = src.getRightMargin();
        if (value != null) {
          setRightMargin(value.doubleValue());
        }
        value = src.getBottomMargin();
        if (value != null) {
          setBottomMargin(value.doubleValue());
        }
      }
    }

    protected Double getBottomMarginImpl() {
      Paper paper = _internalPageFormat.getPaper();
      // Bottom = paper height − (imageable Y + imageable height). For example, 792 − (72 + 648) =
      // 72.
      return Double.valueOf(paper.getHeight() - (paper.getImageableY() + paper.getImageableHeight()));
    }

    protected Double getLeftMarginImpl() {
      Paper paper = _internalPageFormat.getPaper();
      return Double.valueOf(paper.getImageableX());
    }

    public Integer getOrientation() {
      return Integer.valueOf(_internalPageFormat.getOrientation());
    }

    public Double getPageHeight() {
      Paper paper = _internalPageFormat.getPaper();
      return Double.valueOf(paper.getHeight());
    }

    public Double getPageWidth() {
      Paper paper = _internalPageFormat.getPaper();
      return Double.valueOf(paper.getWidth());
    }

    protected Double getRightMarginImpl() {
      Paper paper = _internalPageFormat.getPaper();
      return Double.valueOf(paper.getWidth() - (paper.getImageableX() + paper.getImageableWidth()));
    }

    protected Double getTopMarginImpl() {
      Paper paper = _internalPageFormat.getPaper();
      return Double.valueOf(paper.getImageableY());
    }

    protected void setBottomMarginImpl(double bottom) {
      Paper paper = _internalPageFormat.getPaper();
      // This keeps imageable Y and derives the height from the new bottom margin. For example,
      // height 792, Y 72 and bottom 36 give an imageable height of 684.
      paper.setImageableArea(paper.getImageableX(), paper.getImageableY(), paper.getImageableWidth(),
                             paper.getHeight() - (paper.getImageableY() + bottom));
      // PageFormat.getPaper returns a copy, so the change takes effect only when it is set back
      // here.
      _internalPageFormat.setPaper(paper);
    }

    protected void setLeftMarginImpl(double left) {
      Paper paper = _internalPageFormat.getPaper();
      // Shifting X by delta and shrinking the width by the same delta keeps the right edge fixed.
      // For example, X 72 and width 468 with a new left of 36 give delta −36 and width 504, so the
      // right edge stays at 540.
      double delta = left - paper.getImageableX();
      paper.setImageableArea(left, paper.getImageableY(), paper.getImageableWidth() - delta,
                             paper.getImageableHeight());
      _internalPageFormat.setPaper(paper);
    }

    protected void setOrientationImpl(int orientation) {
      _internalPageFormat.setOrientation(orientation);
    }

    public void setPageHeight(double height) {
      Paper paper = _internalPageFormat.getPaper();
      // The imageable area is not adjusted, so a new size changes the right or bottom margin. For
      // example, width 612 → 600 with X 72 and width 468 turns a right margin of 72 into 60.
      paper.setSize(paper.getWidth(), height);
      _internalPageFormat.setPaper(paper);
    }

    public void setPageWidth(double width) {
      Paper paper = _internalPageFormat.getPaper();
      paper.setSize(width, paper.getHeight());
      _internalPageFormat.setPaper(paper);
    }

    protected void setRightMarginImpl(double right) {
      Paper paper = _internalPageFormat.getPaper();
      // For example, width 612, X 72 and right 36 give an imageable width of 504.
      paper.setImageableArea(paper.getImageableX(), paper.getImageableY(),
                             paper.getWidth() - (paper.getImageableX() + right),
                             paper.getImageableHeight());
      _internalPageFormat.setPaper(paper);
    }

    protected void setTopMarginImpl(double top) {
      Paper paper = _internalPageFormat.getPaper();
      // This works like setLeftMarginImpl: the imageable height shrinks by the same amount that Y
      // moves, so the bottom edge stays fixed.
      double delta = top - paper.getImageableY();
      paper.setImageableArea(paper.getImageableX(), top, paper.getImageableWidth(),
                             paper.getImageableHeight() - delta);
      _internalPageFormat.setPaper(paper);
    }

    public PageFormat getPageFormat() {
      // A clone is returned so callers cannot change the stored format.
      return (PageFormat)_internalPageFormat.clone();
    }

    public void setPageFormat(PageFormat pf) {
      _internalPageFormat = ((PageFormat)pf.clone());
    }
  }

  /**
   * Records only the values set so far. Null means not specified, which saveToDIF then leaves out.
   * Margins are kept under paper sides, using the same mapping as full settings.
   */
  private static class LazySettings extends DefaultDiagramPrintSettingsProvider.PrintAreaSettings {

    private Integer _orientation;
    private Double _paperWidth;
    private Double _paperHeight;
    private Double _topMargin;
    private Double _leftMargin;
    private Double _bottomMargin;
    private Double _rightMargin;

    protected void setOrientationImpl(int orientation) {
      _orientation = Integer.valueOf(orientation);
    }

    public Integer getOrientation() {
      return _orientation;
    }

    protected void setTopMarginImpl(double value) {
      _topMargin = Double.valueOf(value);
    }

    protected Double getTopMarginImpl() {
      return _topMargin;
    }

    protected Double getBottomMarginImpl() {
      return _bottomMargin;
    }

    protected Double getLeftMarginImpl() {
      return _leftMargin;
    }

    public Double getPageHeight() {
      return _paperHeight;
    }

    public Double getPageWidth() {
      return _paperWidth;
    }

    protected Double getRightMarginImpl() {
      return _rightMargin;
    }

    protected void setBottomMarginImpl(double bottom) {
      _bottomMargin = Double.valueOf(bottom);
    }

    protected void setLeftMarginImpl(double left) {
      _leftMargin = Double.valueOf(left);
    }

    public void setPageHeight(double height) {
      _paperHeight = Double.valueOf(height);
    }

    public void setPageWidth(double width) {
      _paperWidth = Double.valueOf(width);
    }

    protected void setRightMarginImpl(double right) {
      _rightMargin = Double.valueOf(right);
    }
  }

  /**
   * The shared contract of both settings kinds. Margins are those of the page as seen, and the
   * lazy kind may return null for any value it was never given.
   */
  private static interface Settings {

    public abstract Integer getOrientation();

    public abstract void setOrientation(int orientation);

    public abstract Double getPageWidth();

    public abstract void setPageWidth(double width);

    public abstract Double getPageHeight();

    public abstract void setPageHeight(double height);

    public abstract Double getTopMargin();

    public abstract void setTopMargin(double top);

    public abstract Double getLeftMargin();

    public abstract void setLeftMargin(double left);

    public abstract Double getRightMargin();

    public abstract void setRightMargin(double right);

    public abstract Double getBottomMargin();

    public abstract void setBottomMargin(double bottom);

    public abstract IlvRect getPrintArea();

    public abstract void setPrintArea(double x, double y, double w, double h);
  }
}
