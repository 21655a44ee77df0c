/*
 * Base for parser helpers. It keeps the ActionProcessor that parsed commands act on and a map from
 * IDs to CoordinatesWorld references. addReference rejects an ID that is already present and
 * getReference rejects one that was never added. The map is private and nothing here removes
 * entries, so an ID keeps its first coordinates.
 */
package w16cs350.controller.cli.parser;

import java.util.HashMap;
import java.util.Map;

import w16cs350.controller.ActionProcessor;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.support.Assert;

public abstract class A_ParserHelper
{
  private final ActionProcessor _actionProcessor;

  /**
   * Coordinates
   */

  private final Map<String,CoordinatesWorld> _map = new HashMap<>();

  /**
   * Constructors
   */

  public A_ParserHelper(ActionProcessor actionProcessor)
  {
    Assert.isNonnull(actionProcessor,"actionProcessor");
    _actionProcessor = actionProcessor;
  }

  /**
   * Adds a reference to the map
   */
  public void addReference(String id, CoordinatesWorld coordinates)
  {
    Assert.isID(id, "id");
    Assert.isNonnull(coordinates,"coordinates");
    // Adding the same ID a second time fails, even when the coordinates are equal.
    Assert.isFalse(hasReference(id), "duplicate reference " + id);

    _map.put(id,coordinates);
  }

  public ActionProcessor getActionProcessor()
  {
    return _actionProcessor;
  }

  /**
   * Returns the reference associated with the ID
   */
  public CoordinatesWorld getReference(String id)
  {
    Assert.isID(id, "id");
    // Only meant for IDs already added; call hasReference first when unsure.
    Assert.isTrue(hasReference(id), "unknown reference " + id);

    return _map.get(id);
  }
  /**
   * Check if ID already exists in the map
   */

  public boolean hasReference(String id)
  {
    Assert.isID(id, "id");
    
    return _map.containsKey(id);
  }
}
