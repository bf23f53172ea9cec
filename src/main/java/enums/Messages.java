/*
 * Selects which configured text getMessage builds for the action bar.
 */
package enums;

public enum Messages {

	strengthMessage, resistanceMessage, strengthUp, resistanceUp;

}
