/*
 * Diesel engine of fixed length 30.0; the caller's orientation must be FORWARD_INCREASING or
 * FORWARD_DECREASING for it to move.
 */
package w16cs350.model.stock.engine;

import w16cs350.view.A_View;

public class ModelStockEngineDiesel extends A_ModelStockEngineDiesel<ModelStockEngineDiesel> {

    private static final double LENGTH = 30.0;
    
    public ModelStockEngineDiesel( String id, A_View<ModelStockEngineDiesel> view, E_Orientation orientation) {
        super( id, view, orientation, LENGTH);
    }
}
