package w16cs350.model.stock.engine;

import w16cs350.view.A_View;

/** this class encapsulate structure and behavior common to steam engines. */
public abstract class A_ModelStockEngineSteam <_MODEL_ extends A_ModelStockEngineSteam<?>> extends A_ModelStockEngine<_MODEL_> {
    
    /**
     * Passes orientation and length unchanged to the engine base.
     */
    public A_ModelStockEngineSteam(String id, A_View<_MODEL_> view, E_Orientation orientation, double length) {
        super(id, view, orientation, length);
    }
}
