/*
 * Read contract shared by Values and ValuesBuilder, so callers can read the list from either.
 */
package app.values;

import java.util.List;

public interface ValuesOrBuilder {

    List getValuesList();
}
