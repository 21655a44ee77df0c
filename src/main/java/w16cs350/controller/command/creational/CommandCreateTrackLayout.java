/*
 * Builds a layout from tracks that already exist. The constructor stores a read-only view of a
 * non-empty list of track IDs. execute looks each ID up as an A_ModelTrack through getComponent,
 * keeping list order, then registers a ModelTrackLayout holding those tracks under this command's
 * ID.
 */
package w16cs350.controller.command.creational;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import w16cs350.model.layout.track.A_ModelTrack;
import w16cs350.model.layout.track.ModelTrackLayout;
import w16cs350.support.Assert;
import w16cs350.view.layout.track.ViewTrackLayout;

public class CommandCreateTrackLayout extends A_CommandCreateTrack {

    private final List<String> _trackIDs;

    public CommandCreateTrackLayout(final String id, final List<String> trackIDs) {
        super(id);
        Assert.isNonnull(trackIDs, "trackIDs");
        Assert.isFalse(trackIDs.isEmpty(), "no track ids");
        // Collections.unmodifiableList wraps rather than copies, so later changes to the caller's
        // list show through here.
        _trackIDs = Collections.unmodifiableList(trackIDs);
    }

    @Override
    public void execute() {
        final List<A_ModelTrack<?>> tracks = new ArrayList<>();
        for (final String trackID : _trackIDs) {
            // Each ID is looked up in list order, so the layout's track order matches the IDs
            // given.
            final A_ModelTrack<?> track = getComponent(trackID, A_ModelTrack.class);
            tracks.add(track);
        }
        final String layoutID = getID();
        final ViewTrackLayout view = new ViewTrackLayout();
        final ModelTrackLayout layout = new ModelTrackLayout(layoutID, view, tracks);
        addComponent(layout);
    }

    public List<String> getTrackIDs() {
        return _trackIDs;
    }
}
