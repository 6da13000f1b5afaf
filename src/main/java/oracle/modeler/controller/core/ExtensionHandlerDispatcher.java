/*
 * Runs the registered extensions of one handler class that accept the current diagram context. The
 * config manager supplies the extensions; handle asks each through canHandleImpl and runs
 * handleImpl on those that accept, while canHandle only reports whether any would accept. Neither
 * acts on a diagram that cannot be written.
 */
package oracle.modeler.controller.core;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;

/** 
 * 
 * Provide one or more handler instances to be executed when a given 
 *  condition is met. 
 * @param <T> the <code>class</code> the extension must implement
 */
public abstract class ExtensionHandlerDispatcher<T>
{
    private Class<T> m_handlerClass;

    public ExtensionHandlerDispatcher(Class<T> handlerClass)
    {
        m_handlerClass = handlerClass;
    }

    public void handle(Context context, GraphicGrouper grouper) 
    {
        // The writability check runs at most once, and only when an extension first accepts; if
        // none accepts, the diagram is never checked.
        boolean checkedWritable = false;
        ConfigManager cm = grouper.getConfigManager();
        for (T key : cm.getExtensionsByClass(m_handlerClass))
        {
            if (canHandleImpl(context, grouper, key))
            {
                if (!checkedWritable)
                {
                    if (ReadOnlyUtil.checkWritable(DiagramContext.getDiagramContext(context)))
                    {
                        checkedWritable = true;
                    }
                    else
                    {
                        // A failed check ends the loop, so no extension runs, including those
                        // later in the list.
                        return;
                    }     
                }
                
                handleImpl(context, grouper, key);
            }
        }
    }
    
    public boolean canHandle(Context context, GraphicGrouper grouper) 
    {
        // Only the permanent read-only case is tested here; handle does its own writability check
        // before running anything.
        if (ReadOnlyUtil.isPermanentReadOnlyContext(DiagramContext.getDiagramContext(context)))
        {
            return false;
        }
        
        ConfigManager cm = grouper.getConfigManager();
        for (T key : cm.getExtensionsByClass(m_handlerClass))
        {
            // Stops at the first extension that accepts.
            if (canHandleImpl(context, grouper, key))
            {
                return true;
            }
        }
        return false;
    }
    
    protected abstract void handleImpl(Context context, GraphicGrouper grouper, T extension);
    
    protected abstract boolean canHandleImpl(Context context, GraphicGrouper grouper, T extension);

}
