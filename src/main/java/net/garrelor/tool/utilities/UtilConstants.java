/*
 * Names the keys shared across the tool; INPUTFILENAME is the key under which PropertiesUtilMain
 * stores the input file location.
 */
package net.garrelor.tool.utilities;

public class UtilConstants {

    public static final String LOGGER_CONFIG = "LOGGER_CONFIG";
    /**
     * The value differs from the constant's name, so a properties file must use
     * "inputFeedFileName" to override the stored location.
     */
    public static final String INPUTFILENAME = "inputFeedFileName";
    public static final String OUTPUT_PATH = "OUTPUT_PATH";
    public static final String PROPERTYFILES_PATH = "PROPERTYFILES_PATH";
    public static final String MIN_FILE_AGE = "MinFileAge";
    public static final String FEEDNAME = "feedname";
    public static final String TRUNCATE_FRONT = "TRUNCATE_FRONT";
    public static final String TRUNCATE_BACK = "TRUNCATE_BACK";
    public static final String  TRUNCATE_PROPERTY = "TRUNCATE_PROPERTY";
    public static final String REPLACE_SOURCE = "REPLACE_SOURCE";
    public static final String REMOVE_UNPRINTABLES = "REMOVE_UNPRINTABLES";


}
