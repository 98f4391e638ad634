// Stand-in for the platform's ParametersList.
package com.intellij.execution.configurations;

import java.util.*;
import java.util.regex.*;

public class ParametersList {
  private static final Pattern PARAMETER = Pattern.compile("(?:[^\\s\"]|\"[^\"]*\")+");

  public static String[] parse(String parameters) {
    List<String> result = new ArrayList<>();
    for (Matcher m = PARAMETER.matcher(parameters); m.find(); ) result.add(m.group().replace("\"", ""));
    return result.toArray(new String[0]);
  }
}
