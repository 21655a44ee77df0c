/*
 * Contract for objects that report a string identifier through getID_.
 */
package w16cs350.support;

public interface I_Identifiable
{
    String getID_();
}
