/*
 * Box car of fixed length 10.0, built with no canonical front as every car is.
 */
package w16cs350.model.stock.car;

import w16cs350.view.A_View;

public class ModelStockCarBox extends A_ModelStockCar<ModelStockCarBox> {

    private static final double LENGTH = 10.0;
    
    public ModelStockCarBox( String id, A_View<ModelStockCarBox> view) {
        super( id, view, LENGTH);
    }
}
