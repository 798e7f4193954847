import net.garrelor.tool.utilities.ArgumentsPass;
import net.garrelor.tool.utilities.PropertiesUtilMain;
import net.garrelor.tool.utilities.UtilConstants;

/**
 * Loads a settings file, merges further ones, and prints the input file name and the resolved map.
 * Arguments: property path (ending with its separator), settings name, input file, further settings names.
 */
public class PropertiesExample {
    public static void main(String[] args) throws Exception {
        PropertiesUtilMain util = new PropertiesUtilMain();
        util.processProperties(inputs(args[0], args[1], args[2]));
        for (int i = 3; i < args.length; i++) {
            util.addPropertiesToMap(inputs(args[0], args[i], null));
        }
        System.out.println("input file: " + util.getProperty(UtilConstants.INPUTFILENAME));
        System.out.println("settings: " + util.getResolvedProps());
    }

    /**
     * Returns the inputs naming propertyPath + argument + ".properties" and the input file.
     */
    private static ArgumentsPass inputs(String propertyPath, String argument, String inputFile) {
        ArgumentsPass ap = new ArgumentsPass();
        ap.setPropertyPath(propertyPath);
        ap.setArgument(argument);
        ap.setInputFileWLocation(inputFile);
        return ap;
    }
}
