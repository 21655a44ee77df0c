package w16cs350.model.stock.engine;

import w16cs350.view.A_View;

/** this class encapsulate structure and behavior common to diesel-electric engines. */
public abstract class A_ModelStockEngineDieselElectric <_MODEL_ extends A_ModelStockEngineDieselElectric<?>> extends A_ModelStockEngine<_MODEL_> {

    /**
     * Passes orientation and length unchanged; extends the engine base directly, not the diesel
     * base.
     */
    public A_ModelStockEngineDieselElectric( String id, A_View<_MODEL_> view, E_Orientation orientation, double length) {
        super( id, view, orientation, length);
    }
}
