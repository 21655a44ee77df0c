/*
 * Tender car with fixed length 10.0, equal to a box car, and no canonical front.
 */
package w16cs350.model.stock.car;

import w16cs350.view.A_View;

public class ModelStockCarTender extends A_ModelStockCar<ModelStockCarTender> {

    private static final double LENGTH = 10.0;
    
    public ModelStockCarTender( String id, A_View<ModelStockCarTender> view) {
        super( id, view, LENGTH);
    }
}
