package oracle.mof.xmi;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's type: the meta models used to write and read a document.
 * Holds only the members that oracle.modeler calls.
 */
public class DefaultXMIMetaModelProvider {
  private final List<XMIMetaModel> m_metaModels = new ArrayList<XMIMetaModel>();

  public DefaultXMIMetaModelProvider() {
  }

  public void addMetaModel(XMIMetaModel metaModel) {
    if (metaModel != null) {
      m_metaModels.add(metaModel);
    }
  }

  public List<XMIMetaModel> getMetaModels() {
    return new ArrayList<XMIMetaModel>(m_metaModels);
  }
}
