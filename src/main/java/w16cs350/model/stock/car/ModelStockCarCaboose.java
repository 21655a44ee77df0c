/*
 * Caboose car with fixed length 5.0; setting it as reference stock throws, as for any car.
 */
package w16cs350.model.stock.car;

import w16cs350.view.A_View;

public class ModelStockCarCaboose extends A_ModelStockCar<ModelStockCarCaboose> {

    private static final double LENGTH = 5.0;
    
    public ModelStockCarCaboose( String id, A_View<ModelStockCarCaboose> view) {
        super( id, view, LENGTH);
    }
}
