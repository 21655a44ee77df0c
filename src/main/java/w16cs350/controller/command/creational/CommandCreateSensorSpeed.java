/*
 * Keeps a speed sensor's checked id, track locator and range. Execute resolves the locator,
 * creates the view and a model carrying the range, and adds the sensor as colocatable.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.cli.TrackLocator;
import w16cs350.controller.command.A_Command;
import w16cs350.model.layout.sensor.ModelSensorSpeed;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.support.Assert;
import w16cs350.view.layout.sensor.ViewSensorSpeed;

/**
 * Builds a speed sensor with a range at the track position that the locator
 * names; it is colocatable.
 */
public class CommandCreateSensorSpeed extends A_Command {

    private final String _id;
    private final TrackLocator _locator;
    private final double _range;

    public CommandCreateSensorSpeed(final String id, final TrackLocator locator, final double range) {
        Assert.isID(id, "id");
        Assert.isNonnull(locator, "locator");
        _id = id;
        _locator = locator;
        // Any double is accepted here, including zero or negative; only the model that receives it
        // can give the range meaning.
        _range = range;
    }

    @Override
    public void execute() {
        final TrackSegmentLocator locator = getTrackSegmentLocator(_locator);
        final ViewSensorSpeed view = new ViewSensorSpeed();
        final ModelSensorSpeed component = new ModelSensorSpeed(_id, view, locator, _range);
        addComponentColocatable(component);
    }
}
