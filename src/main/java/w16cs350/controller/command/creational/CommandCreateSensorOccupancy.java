/*
 * Keeps an occupancy sensor's checked id, track locator and range. On execute it resolves the
 * locator, builds the view and model with the range, and registers the sensor as colocatable.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.cli.TrackLocator;
import w16cs350.controller.command.A_Command;
import w16cs350.model.layout.sensor.ModelSensorOccupancy;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.support.Assert;
import w16cs350.view.layout.sensor.ViewSensorOccupancy;

/**
 * Builds an occupancy sensor with a range at the track position that the locator
 * names; it is colocatable.
 */
public class CommandCreateSensorOccupancy extends A_Command {

    private final String _id;
    private final TrackLocator _locator;
    private final double _range;

    public CommandCreateSensorOccupancy(final String id, final TrackLocator locator, final double range) {
        Assert.isID(id, "id");
        Assert.isNonnull(locator, "locator");
        _id = id;
        _locator = locator;
        // The range is stored as given with no check here; the test layout uses a range of 10.
        _range = range;
    }

    @Override
    public void execute() {
        final TrackSegmentLocator locator = getTrackSegmentLocator(_locator);
        final ViewSensorOccupancy view = new ViewSensorOccupancy();
        final ModelSensorOccupancy component = new ModelSensorOccupancy(_id, view, locator, _range);
        addComponentColocatable(component);
    }
}
