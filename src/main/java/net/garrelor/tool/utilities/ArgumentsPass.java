/*
 * Holds the mutable values PropertiesUtilMain combines into a properties file name and an input
 * file path; each stays null until its setter runs.
 */
package net.garrelor.tool.utilities;

public class ArgumentsPass {

  /**
   * Joined as propertyPath + argument + ".properties", so the path needs its own trailing
   * separator.
   */
  private String argument;
  private String propertyPath;
  private String inputFileWLocation;

    public String getInputFileWLocation() {
        return inputFileWLocation;
    }

    public void setInputFileWLocation(String inputFileWLocation) {
        this.inputFileWLocation = inputFileWLocation;
    }

    public String getPropertyPath() {
        return propertyPath;
    }

    public void setPropertyPath(String propertyPath) {
        this.propertyPath = propertyPath;
    }

    public String getArgument() {
        return argument;
    }

    public void setArgument(String argument) {
        this.argument = argument;
    }
}
