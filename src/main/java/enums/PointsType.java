/*
 * Chooses the stat, strength or resistance, that API methods read or advance.
 */
package enums;

public enum PointsType {

	Resistance, Strength;

}
