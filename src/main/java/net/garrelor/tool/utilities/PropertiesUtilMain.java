/*
 * Loads a .properties file named by an ArgumentsPass into a string map and serves lookups from it.
 * processProperties must run first because it creates the map; addPropertiesToMap merges into that
 * map and does nothing when none exists. Keys read from the file overwrite the input-file entry
 * put in just before them. Lookup and set return an empty string rather than null when no value is
 * found or replaced.
 */
package net.garrelor.tool.utilities;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class PropertiesUtilMain {
    private Map<String, String> resolvedProps;

    public void processProperties(ArgumentsPass ap) throws Exception {
        resolvedProps = new HashMap<String, String>();
        Properties props = new Properties();
        try {
            try (FileInputStream in = new FileInputStream(ap.getPropertyPath() + ap.getArgument() + ".properties")) {
                props.load(in);
            }
            // Put before the file's entries, so a file key equal to UtilConstants.INPUTFILENAME
            // replaces it; a null location is stored as null.
            resolvedProps.put(UtilConstants.INPUTFILENAME,ap.getInputFileWLocation());

            for (Object key : props.keySet()) {
                String keyStr = key.toString();
                resolvedProps.put(keyStr, props.getProperty(keyStr));
            }
        } catch (FileNotFoundException e) {
            throw new Exception("Exception Loading Properties", e);
        } catch (IOException e) {
            throw new Exception("Exception Loading Properties", e);
        }
    }

    public void addPropertiesToMap(ArgumentsPass ap) throws Exception {
        Properties props = new Properties();
        try {
            // Without a prior processProperties call this merge is skipped silently instead of
            // failing.
            if (resolvedProps != null) {
                try (FileInputStream in = new FileInputStream(ap.getPropertyPath() + ap.getArgument() + ".properties")) {
                    props.load(in);
                }
                if (ap.getInputFileWLocation()!=null) {
                    resolvedProps.put(UtilConstants.INPUTFILENAME, ap.getInputFileWLocation());
                }

                for (Object key : props.keySet()) {
                    String keyStr = key.toString();
                    resolvedProps.put(keyStr, props.getProperty(keyStr));
                }
            }

        } catch (FileNotFoundException e) {
            throw new Exception("Exception Loading Properties", e);
        } catch (IOException e) {
            throw new Exception("Exception Loading Properties", e);
        }
    }

    public Map<String, String> getResolvedProps() {
        return Collections.unmodifiableMap(resolvedProps);
    }

    public String getProperty(String key) {
        String value = resolvedProps.get(key);
        // The empty string covers both a missing key and a key mapped to null.
        return value != null ? value : "";
    }
    public String setProperty(String key,String val) {
        String value = resolvedProps.put(key,val);
        return value != null ? value : "";
    }


}
