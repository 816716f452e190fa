package app.graph.editor;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Transferable implementation for object interchange
 * using the drag controller's data flavor.
 */
final class ObjectTransferable implements Transferable {
  private final DragPayload data;

  /**
   * Keep the data for transfer.
   */
  ObjectTransferable(DragPayload data) {
    this.data = data;
  }

  /**
   * returns the kept data for supported flavor.
   */  
  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
    // Any flavor equal to dataFlavor() is accepted. Any other flavor throws
    // UnsupportedFlavorException.
    if(!isDataFlavorSupported(flavor)) throw new UnsupportedFlavorException(flavor);
    return data;
  }

  /**
   * return the supported flavors, i.e. the drag controller's data flavor.
   */  
  public DataFlavor[] getTransferDataFlavors() {
    // A new array is built on each call, so callers may change it without affecting later calls.
    return new DataFlavor[] {DragController.dataFlavor()};
  }

  /**
   * return true if flavor is supported by this transferable.
   */
  public boolean isDataFlavorSupported(DataFlavor flavor) {
    // Uses equals, so a null flavor or an unrelated one yields false.
    return DragController.dataFlavor().equals(flavor);
  }
}
