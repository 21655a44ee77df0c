/*
 * Steam engine of fixed length 36.0; speed, braking and track movement are inherited from
 * A_ModelStockEngine through the steam base.
 */
package w16cs350.model.stock.engine;

import w16cs350.view.A_View;

public class ModelStockEngineSteam extends A_ModelStockEngineSteam<ModelStockEngineSteam> {

    private static final double LENGTH = 36.0;
    
    public ModelStockEngineSteam( String id, A_View<ModelStockEngineSteam> view, E_Orientation orientation) {
        super( id, view, orientation, LENGTH);
    }
}
