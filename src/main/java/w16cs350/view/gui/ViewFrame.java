/*
 * Top-level window for a ViewEngine. It is sized from the engine's view size, holds one
 * ViewFramePanel created with this frame, and ends the program when closed. Its ID is the engine's
 * ID. refresh and every window state change, such as maximising, lead to the panel's refresh, the
 * latter after the frame is laid out again.
 */
package w16cs350.view.gui;

import java.awt.event.WindowEvent;
import java.awt.event.WindowStateListener;

import javax.swing.JFrame;

import w16cs350.datatype.CoordinatesScreen;
import w16cs350.support.Assert;
import w16cs350.support.I_Identifiable;

public class ViewFrame
    extends JFrame
    implements I_Identifiable, WindowStateListener
{
    //
    // Attributes
    //

    private final ViewEngine _engine;
    private final ViewFramePanel _panel;

    //
    // Constructor
    //

    public ViewFrame(final String title, final ViewEngine viewEngine)
    {
        Assert.isNonnullEmpty(title, "title");
        Assert.isNonnull(viewEngine, "viewEngine");

        _engine = viewEngine;

        setTitle(title);

        final CoordinatesScreen viewSize = viewEngine.getViewSize();
        final int width = viewSize.getX();
        final int height = viewSize.getY();

        // setSize sets the outer frame bounds, borders and title bar included, so the panel gets
        // somewhat less than the view size.
        setSize(width, height);

        _panel = new ViewFramePanel(this);

        add(_panel);
        addWindowStateListener(this);

        setDefaultCloseOperation(EXIT_ON_CLOSE);
    }

    //
    // Interface
    //

    @Override
	public String getID_()
    {
        return _engine.getID_();
    }

    public ViewEngine getViewEngine()
    {
        return _engine;
    }

    public void refresh()
    {
        _panel.refresh();
    }

    //
    // WindowStateListener
    //
    
    @Override
	public void windowStateChanged(final WindowEvent event)
    {
        System.out.println(event); // TBD DEBUG
        
        // validate lays out the components again for the new window state before the panel
        // redraws.
        validate();
        _panel.refresh();
    }
}
