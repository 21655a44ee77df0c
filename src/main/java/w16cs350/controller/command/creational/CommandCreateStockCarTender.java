/*
 * Builds a tender stock car: execute takes the ID kept by the base class, creates a new
 * ViewStockCarTender, builds a ModelStockCarTender from the ID and view, and passes it to the
 * inherited createCar.
 */
package w16cs350.controller.command.creational;

import w16cs350.model.stock.car.ModelStockCarTender;
import w16cs350.view.stock.car.ViewStockCarTender;

public class CommandCreateStockCarTender extends A_CommandCreateStockCar {

    public CommandCreateStockCarTender(final String id) {
        super(id);
    }

    @Override
    public void execute() {
        final String id = getID();
        final ViewStockCarTender view = new ViewStockCarTender();
        final ModelStockCarTender component = new ModelStockCarTender(id, view);
        createCar(component);
    }
}
