/*
 * Flatbed car whose fixed length 15.0 is handed through A_ModelStockCar to A_ModelStock along with
 * no canonical front.
 */
package w16cs350.model.stock.car;

import w16cs350.view.A_View;

public class ModelStockCarFlatbed extends A_ModelStockCar<ModelStockCarFlatbed> {

    private static final double LENGTH = 15.0;
    
    public ModelStockCarFlatbed( String id, A_View<ModelStockCarFlatbed> view) {
        super( id, view, LENGTH);
    }
}
