/*
 * Two constants, CATEGORIES and OPTIONS, with no fields or behaviour.
 */
package app.category;

public enum FilterTab
{
    CATEGORIES, 
    OPTIONS;
}
