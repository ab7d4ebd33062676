/*
 * Checks the table that ResponseFormatter builds: a header line, a dash rule under each column,
 * then one line per row with the columns aligned.
 */
package com.vmware.cloudclient.core.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ResponseFormatterTest {

	@Test
	void tableHasHeaderRuleAndOneAlignedLinePerRow() {
		String table = ResponseFormatter.generateFormattedOutput(null, new String[] { "Name", "Description" },
				Arrays.asList(new String[] { "Engineering", "R&D" }, new String[] { "Ops", "Operations" }));
		String[] lines = table.split("\\R");
		assertTrue(lines[0].matches("\\s*Name\\s+Description\\s*"), table);
		// Each rule is 11 dashes, the length of Engineering and also of Description, the longest
		// text in each column.
		assertTrue(lines[1].matches("\\s*-{11}\\s+-{11}\\s*"), table);
		assertTrue(lines[3].matches("\\s*Ops\\s+Operations\\s*"), table);
		// Equal offsets show that both rows start their second column at the same place.
		assertEquals(lines[2].indexOf("R&D"), lines[3].indexOf("Operations"));
	}
}
