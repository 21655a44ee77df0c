/*
 * Tank car of fixed length 14.0; the id and view are passed on as given.
 */
package w16cs350.model.stock.car;

import w16cs350.view.A_View;

public class ModelStockCarTank extends A_ModelStockCar<ModelStockCarTank> {

    private static final double LENGTH = 14.0;
    
    public ModelStockCarTank( String id, A_View<ModelStockCarTank> view) {
        super( id, view, LENGTH);
    }
}
