/*
 * Passenger car with fixed length 20.0; its update behaviour comes from A_ModelStockCar, which
 * runs only the plain rolling stock update.
 */
package w16cs350.model.stock.car;

import w16cs350.view.A_View;

public class ModelStockCarPassenger extends A_ModelStockCar<ModelStockCarPassenger> {

    private static final double LENGTH = 20.0;
    
    public ModelStockCarPassenger( String id, A_View<ModelStockCarPassenger> view) {
        super( id, view, LENGTH);
    }
}
