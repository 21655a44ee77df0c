/*
 * Builds a fixed bridge track piece. The ID and point locator are stored by
 * A_CommandCreateTrackBridge. execute reads the reference point and start and end deltas from that
 * locator, builds a ModelTrackBridgeFixed with a new view and passes it to addComponent.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.command.PointLocator;
import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.track.ModelTrackBridgeFixed;
import w16cs350.view.layout.track.ViewTrackBridgeFixed;

public class CommandCreateTrackBridgeFixed extends A_CommandCreateTrackBridge {

    public CommandCreateTrackBridgeFixed(final String id, final PointLocator locator) {
        super(id, locator);
    }

    @Override
    public void execute() {
        final String id = getID();
        final ViewTrackBridgeFixed view = new ViewTrackBridgeFixed();
        final PointLocator locator = getLocator();
        // Reference, start delta and end delta are passed to the model in that order, the same
        // order the draw-bridge command uses.
        final CoordinatesWorld reference = locator.getReference();
        final CoordinatesDelta deltaStart = locator.getDeltaStart();
        final CoordinatesDelta deltaEnd = locator.getDeltaEnd();
        final ModelTrackBridgeFixed component = new ModelTrackBridgeFixed(id, view, reference, deltaStart, deltaEnd);
        addComponent(component);
    }
}
