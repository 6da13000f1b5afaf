/*
 * Stand-in for the host's oracle.bm.javatools.util.HashTransferable: holds only the members that oracle.modeler uses.
 * A transferable holding one object per data flavor, in the order added.
 */
package oracle.bm.javatools.util;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.LinkedHashMap;
import java.util.Map;

public class HashTransferable implements Transferable {
  private final Map<DataFlavor, Object> data = new LinkedHashMap<DataFlavor, Object>();

  public void addData(DataFlavor flavor, Object value) { data.put(flavor, value); }

  public DataFlavor[] getTransferDataFlavors() { return data.keySet().toArray(new DataFlavor[data.size()]); }

  public boolean isDataFlavorSupported(DataFlavor flavor) { return data.containsKey(flavor); }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
    if (!data.containsKey(flavor)) {
      throw new UnsupportedFlavorException(flavor);
    }
    return data.get(flavor);
  }
}
