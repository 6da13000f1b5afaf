/*
 * Placeholder controller whose canHandle always answers true and whose handle only logs its class
 * name at fine level, using the given ControllerType or the default.
 */
package oracle.modeler.controller.core;

import oracle.bm.util.LoggerUtils;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

public class StubController extends ModelerController
{

    public StubController()
    {
    }

    public StubController(ControllerType type)
    {
        super(type);
    }

    @Override
    protected void handle(Context context, GraphicGrouper grouper)
    {
        LoggerUtils.getLoggerForClass(StubController.class).fine("handle: " + getClass().getName());
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper)
    {
        return true;
    }

}
