/*
 * Blocks installation into a modeler context that has no open project, throwing InstallException
 * with a localized message before any child is installed.
 */
package oracle.modeler.config;

import oracle.modeler.res.ModelerResources;

public class ProjectAwareConfig extends ModelerConfig
  {
    @Override
    public void install(ModelerContext context)
      {
        if (context.getIdeContext().getProject() == null)
          {
            String message = ModelerResources.getBundle().getString("ProjectNotOpenError.text");            
            throw new InstallException(message);
          }
        super.install(context);
      }
  }
