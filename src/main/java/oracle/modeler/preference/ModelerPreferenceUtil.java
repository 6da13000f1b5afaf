/*
 * Applies preference changes to sets of diagram graphics as one undoable transaction. Each public
 * entry point resolves the graphics' stores through their config's PreferencesProvider and
 * collects an undoable step from every Undoable store (the single-preference and apply-all paths
 * add an impacted-set step). It then stores the undo state, opens a transaction on the undo
 * manager from the first graphic's context and writes the values. Finally it queues storeRedoState
 * and endTransaction on the AWT event queue. The single-preference overloads funnel into one
 * private method whose Setter skips graphics where the value would not change; the font setters
 * rewrite one attribute of the stored Font.
 */
package oracle.modeler.preference;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.awt.EventQueue;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.diagram.core.util.GraphicIterator;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Util class to help deal with preferences defined on element selections.
 *
 */
public final class ModelerPreferenceUtil {

  /**
   * Pairs a target graphic with a store whose values applyPreferencesWithUndo copies onto that
   * graphic's own store.
   */
  public interface ApplyPreferencesData {
    public IlvGraphic getGraphic();
    public PreferenceStore getSourcePreferenceStore();
  }
  
  /**
   * Holds only static methods and is not instantiated.
   */
  private ModelerPreferenceUtil() {
    super();
  }
  
  public static void setPreferenceWithUndo(Collection<IlvGraphic> graphics , PreferenceDefinition pref, Object value) {
    
    setPreferenceWithUndo(graphics.iterator(),pref,value);
  }
  
  public static void setPreferenceWithUndo(IlvGraphicEnumeration graphics , PreferenceDefinition pref, Object value) {
    // Wraps the JViews enumeration in a GraphicIterator; the cast only adjusts the generic type.
    setPreferenceWithUndo((Iterator<IlvGraphic>)new GraphicIterator(graphics),pref,value);
  }
  
  public static void setPreferenceWithUndo(Iterator<IlvGraphic> graphics , PreferenceDefinition pref, Object value) {
    setPreferenceWithUndo(graphics,pref,value,GENERAL_SETTER);
  }
  
  /**
   * The int is boxed to Integer, the type FontSizeSetter compares against and casts to.
   */
  public static void setFontSizeWithUndo(Iterator<IlvGraphic> graphics, PreferenceDefinition pref, int size) {
    setPreferenceWithUndo(graphics, pref, Integer.valueOf(size), FONT_SIZE_SETTER);
  }

  public static void setFontSizeWithUndo(IlvGraphicEnumeration graphics, PreferenceDefinition pref,int size) {   
    setFontSizeWithUndo(new GraphicIterator(graphics),pref,size);
  }
  
  public static void setFontSizeWithUndo(IlvGraphic graphic, PreferenceDefinition pref,int size) {
    Collection<IlvGraphic> c = new ArrayList<IlvGraphic>(1);
    c.add(graphic);
    setFontSizeWithUndo(c.iterator(),pref,size);
  }
  
  public static void setFontFaceWithUndo(IlvGraphicEnumeration graphics, PreferenceDefinition pref, String face) {
    setFontFaceWithUndo(new GraphicIterator(graphics),pref,face);
  }
  public static void setFontFaceWithUndo(IlvGraphic graphic, PreferenceDefinition pref, String face) {
    Collection<IlvGraphic> c = new ArrayList<IlvGraphic>(1);
    c.add(graphic);
    setFontFaceWithUndo(c.iterator(),pref,face);
  }
  public static void setFontFaceWithUndo(Iterator<IlvGraphic> graphics, PreferenceDefinition pref, String face) {
    setPreferenceWithUndo(graphics, pref, face, FONT_FACE_SETTER);   
  }
  
  /**
   * Works in three passes. The first consumes the incoming iterator, keeps only graphics whose
   * setter reports a real change and takes the undo manager from the first such graphic's context;
   * if none qualify, nothing happens. The second collects one undoable step per affected store,
   * and the third writes the values inside the transaction.
   */
  private static void setPreferenceWithUndo(Iterator<IlvGraphic> graphics, PreferenceDefinition pref, Object value, Setter setter) {

    List<IlvGraphic> affectedGraphics = new ArrayList<IlvGraphic>();
    ModelerUndoableStepManager usm = null;
    
    while (graphics.hasNext()) {
      IlvGraphic g = graphics.next();
      
      ModelerConfig config = ModelerConfig.getConfig(g);
      PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
      // Graphics whose config has no PreferencesProvider are skipped in every pass.
      if (pp != null) {        
        PreferenceStore prefs = pp.getPreferenceStore(g);
        if (setter.shouldSet(prefs, pref, value)) {
          affectedGraphics.add(g);          
          if (usm == null) {
            usm = ModelerContext.getContext(g).getExtension(ModelerUndoableStepManager.class);
          } 
        }
      } 
    }
    
    if (affectedGraphics.isEmpty()) {
      return; // no absolute change - no need to flush more:
    }
    UndoableStep impactUndoableStep = ModelerUndoUtil.createImpactedSetUndoableStep(affectedGraphics);
    
    CompositeUndoableStep prefUndoableStep = new CompositeUndoableStep();
    // The incoming iterator is exhausted by now, so later passes walk the collected list.
    graphics = affectedGraphics.iterator();
    while (graphics.hasNext()) {
      IlvGraphic g = graphics.next();
      ModelerConfig config = ModelerConfig.getConfig(g);
      PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
      if (pp != null) {
        PreferenceStore prefs = pp.getPreferenceStore(g);
        UndoableStep undoStep = prefs instanceof Undoable ? ((Undoable)prefs).createUndoableStep() : null;
        if (undoStep != null) {
          prefUndoableStep.addUndoableStep(undoStep);
        }      
      }     
    }  
    
    // Combines the preference snapshots with the impact step, when there is one, into the single
    // step registered with the undo manager.
    final CompositeUndoableStep overallStep = new CompositeUndoableStep(true);
    overallStep.addUndoableStep(prefUndoableStep);
    if (impactUndoableStep != null) {
      overallStep.addUndoableStep(impactUndoableStep);
    }
    
    // Snapshots every store before the transaction opens and before any value is written, so undo
    // returns to this state.
    overallStep.storeUndoState();
    
    try {
      // Without an undo manager the values are still set, but no transaction is opened and no redo
      // state is recorded.
      if (usm != null) {      
        usm.beginTransaction(pref.getNLSName());
        usm.addUndoableStep(overallStep);
      }
    
      graphics = affectedGraphics.iterator();
      while (graphics.hasNext()) {
        IlvGraphic g = graphics.next();
        ModelerConfig config = ModelerConfig.getConfig(g);
        PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
        if (pp != null) {
          PreferenceStore prefs = pp.getPreferenceStore(g);        
          setter.setValue(prefs, pref, value);

        }      
      }    
    } finally {
        // Redo capture and transaction end are queued with EventQueue.invokeLater, so they run on
        // the AWT event thread after events already queued, and they are queued even when a write
        // threw.
        final ModelerUndoableStepManager tmp = usm;
        if (tmp != null) {
          EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
              overallStep.storeRedoState();
              tmp.endTransaction();    
            }
        });
      }
    }
  }
  
  /**
   * Sets every entry of props on every graphic that has a PreferencesProvider, with no change
   * check and no impact step. The undo manager comes from the first graphic's context even when
   * that graphic has no provider. An empty collection sets nothing and opens no transaction.
   */
  public static void setVisualPropertiesWithUndo(Collection<IlvGraphic> affectedGraphics,
                                                 Map<PreferenceDefinition, Object> props,
                                                 String resString) {
    
    ModelerUndoableStepManager usm = null;
    final CompositeUndoableStep prefUndoableStep = new CompositeUndoableStep();
    for (final IlvGraphic g : affectedGraphics) {
        final ModelerConfig config = ModelerConfig.getConfig(g);
        final PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
        if (pp != null) {
          final PreferenceStore prefs = pp.getPreferenceStore(g);
          final UndoableStep undoStep = 
            prefs instanceof Undoable ? ((Undoable)prefs).createUndoableStep() : null;
          if (undoStep != null) {
            prefUndoableStep.addUndoableStep(undoStep);
          }
        }
        if (usm == null) {
          usm = ModelerContext.getContext(g).getExtension(ModelerUndoableStepManager.class);
        }
    }
      
    // Snapshot taken before the transaction and the writes, as in setPreferenceWithUndo.
    prefUndoableStep.storeUndoState();
      
    try {
      if (usm != null) {      
        usm.beginTransaction(resString);
        usm.addUndoableStep(prefUndoableStep);
      }
      
      for (final IlvGraphic g : affectedGraphics) {
          final ModelerConfig config = ModelerConfig.getConfig(g);
          final PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
          if (pp != null) {
            final PreferenceStore prefStore = pp.getPreferenceStore(g);
            for (final Map.Entry<PreferenceDefinition, Object> keyValue: props.entrySet()) {
                // GENERAL_SETTER.setValue calls setPreferenceValue directly; its shouldSet check
                // is not applied here.
                GENERAL_SETTER.setValue(prefStore, keyValue.getKey(), keyValue.getValue());
            }
          }      
      }
    } finally {
      final ModelerUndoableStepManager tmp = usm;
      if (tmp != null) {
        EventQueue.invokeLater(new Runnable() {
          @Override
          public void run() {
            prefUndoableStep.storeRedoState();
            tmp.endTransaction();    
          }
        });
      }
    }
  }
  
  /**
   * Wraps the single graphic in a one-element list and uses the collection overload.
   */
  public static void setPreferenceWithUndo(IlvGraphic g , PreferenceDefinition pref, Object value) {
    Collection<IlvGraphic> c = new ArrayList<IlvGraphic>(1);
    c.add(g);
    setPreferenceWithUndo(c, pref, value);
  }

  /**
   * Strategy for one kind of edit: shouldSet decides in the first pass whether a graphic is
   * affected, and setValue performs the write in the last pass.
   */
  private interface Setter {
    /**
     * Does the setting of the supplied value cause an absolute change to the preference value in the 
     * associated store. If it does then the set should be done and an undoable step should be registered.
     * 
     */
    boolean shouldSet(PreferenceStore store, PreferenceDefinition pref , Object value);
    void setValue(PreferenceStore store, PreferenceDefinition pref , Object value);
  }
  
  /**
   * Inequality that tolerates null: two nulls are equal and one null differs. For example,
   * valuesDiffer(null, "x") evaluates !"x".equals(null), which is true.
   */
  private static boolean valuesDiffer(Object v1, Object v2) {
    if (v1 == null && v2 == null) {
      return false;
    }
    
    return v1 != null ? !v1.equals(v2) : !v2.equals(v1);
  }
  
  private static class GeneralSetter implements Setter {
  
    @Override
    public boolean shouldSet(PreferenceStore store,
                             PreferenceDefinition pref,
                             Object value) {
      // Only stores that already hold the preference are affected; for ModelerPreferenceStore that
      // means an entry exists for the definition's root.
      return  store.hasPreferenceValue(pref) && 
        (valuesDiffer(value, store.getPreferenceValue(pref)));
    }
    
    @Override
    public void setValue(PreferenceStore store, PreferenceDefinition pref, Object value) {
      store.setPreferenceValue(pref, value);
    }
  }

  private static class FontFaceSetter implements Setter {
   
    @Override
    public boolean shouldSet(PreferenceStore store,
                             PreferenceDefinition pref,
                             Object value) {
      // A store without a Font for the preference, or a null face, is not affected; otherwise only
      // the face names are compared.
      Font font = (Font)store.getPreferenceValue(pref);
      if (font == null) {
        return false;
      }        
      return value != null && valuesDiffer(font.getName(), (String)value);
    }
    
    @Override
    public void setValue(PreferenceStore store, PreferenceDefinition pref, Object value) {
      Font font = (Font)store.getPreferenceValue(pref);  
      String newFontName = (String)value;
      // Builds a new Font that keeps the current style and size and replaces only the name.
      store.setPreferenceValue(pref, new Font(newFontName,font.getStyle(),font.getSize()));
    }
  }

  private static class FontSizeSetter implements Setter {
    
    @Override
    public boolean shouldSet(PreferenceStore store,
                             PreferenceDefinition pref,
                             Object value){
      Font font = (Font)store.getPreferenceValue(pref);
      if (font == null) {
        return false;
      }
      // getSize() is boxed to Integer before comparing, so a stored size of 12 differs from a
      // requested Integer 14 but not from Integer 12.
      return (value != null) && valuesDiffer(font.getSize(), value);
    }
    
    @Override
    public void setValue(PreferenceStore store, PreferenceDefinition pref, Object value){
      Font font = (Font)store.getPreferenceValue(pref);
      // deriveFont(style, float) keeps the style and replaces the size; the Integer is widened to
      // float, so 14 becomes 14.0f.
      store.setPreferenceValue(pref, font.deriveFont(font.getStyle(), ((Integer)value).intValue()));
    }
  }

  /**
   * The setters have no fields, so one shared instance of each serves every call.
   */
  private static final Setter GENERAL_SETTER   = new GeneralSetter();
  private static final Setter FONT_FACE_SETTER = new FontFaceSetter();
  private static final Setter FONT_SIZE_SETTER = new FontSizeSetter();

  /**
   * Copies every definition in each target provider's set from the source store, for every graphic
   * in data, with no change check; null or empty input does nothing. The undo manager comes from
   * the first graphic's context, and the preference and impact steps are combined and snapshotted
   * before any write, as in setPreferenceWithUndo.
   */
  public static void applyPreferencesWithUndo(ApplyPreferencesData[] data, String undoName) {
    if (data == null || data.length == 0) {
      return;
    }
    ModelerUndoableStepManager usm = null;

    List<IlvGraphic> affectedGraphics = new ArrayList<IlvGraphic>(data.length);    
    for (ApplyPreferencesData apd : data) {
      IlvGraphic g = apd.getGraphic();
      affectedGraphics.add(g);
      if (usm == null) {
        usm = ModelerContext.getContext(g).getExtension(ModelerUndoableStepManager.class);
      }          
    }
    
    UndoableStep impactUndoableStep = ModelerUndoUtil.createImpactedSetUndoableStep(affectedGraphics);
                                                                              
    CompositeUndoableStep prefUndoableStep = new CompositeUndoableStep();    
    for (ApplyPreferencesData apd : data) {
      IlvGraphic g = apd.getGraphic();
      ModelerConfig  config = ModelerConfig.getConfig(g);
      PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
      PreferenceStore prefs = pp.getPreferenceStore(g);
      UndoableStep undoStep = prefs instanceof Undoable ? ((Undoable)prefs).createUndoableStep() : null;
      if (undoStep != null) {
        prefUndoableStep.addUndoableStep(undoStep);
      }                         
    }
    
    final CompositeUndoableStep overallStep = new CompositeUndoableStep(true);
    overallStep.addUndoableStep(prefUndoableStep);
    if (impactUndoableStep != null) {
      overallStep.addUndoableStep(impactUndoableStep);
    }
    
    overallStep.storeUndoState();
   
    try {
       if (usm != null) {      
          usm.beginTransaction(undoName);
          usm.addUndoableStep(overallStep);
       }
       for (ApplyPreferencesData apd : data) {
         IlvGraphic g = apd.getGraphic();
         ModelerConfig  config = ModelerConfig.getConfig(g);
         PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
         PreferenceStore prefs = pp.getPreferenceStore(g);
         PreferenceDefinitionSet pds = pp.getDefinitionSet();
         PreferenceStore srcPreferenceStore = apd.getSourcePreferenceStore();
         
         for (PreferenceDefinition pd : pds.getDefinitions()) {            
            Object value = srcPreferenceStore.getPreferenceValue(pd);               
            if (pd.equals(Preferences.FONT)) {
              // store a copy of the source Font value
              Font newFont = (Font) value;
              Font oldFont = (Font)prefs.getPreferenceValue(pd);
              // An equal font is left as it is, while every other definition is written
              // unconditionally in the else branch.
              if(!newFont.equals(oldFont)) {
                prefs.setPreferenceValue(pd, new Font(newFont.getName(),newFont.getStyle(),newFont.getSize()));
              }
            }
            else {
              GENERAL_SETTER.setValue(prefs, pd, value);
            }
         }
       }
    }
    finally {
        final ModelerUndoableStepManager tmp = usm;
        if (tmp != null) {
          EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
              overallStep.storeRedoState();
              tmp.endTransaction();    
            }
        });
      }
    }
  }
}
