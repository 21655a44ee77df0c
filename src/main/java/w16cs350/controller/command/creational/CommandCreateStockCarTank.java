/*
 * Builds a tank stock car: execute takes the ID kept by the base class, creates a new
 * ViewStockCarTank, wraps both in a ModelStockCarTank and hands that model to the inherited
 * createCar.
 */
package w16cs350.controller.command.creational;

import w16cs350.model.stock.car.ModelStockCarTank;
import w16cs350.view.stock.car.ViewStockCarTank;

public class CommandCreateStockCarTank extends A_CommandCreateStockCar {

    public CommandCreateStockCarTank(final String id) {
        super(id);
    }

    @Override
    public void execute() {
        final String id = getID();
        final ViewStockCarTank view = new ViewStockCarTank();
        final ModelStockCarTank component = new ModelStockCarTank(id, view);
        createCar(component);
    }
}
