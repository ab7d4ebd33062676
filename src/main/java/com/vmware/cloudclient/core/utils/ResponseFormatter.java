package com.vmware.cloudclient.core.utils;

import java.util.List;

import org.springframework.shell.support.table.Table;
import org.springframework.shell.support.table.TableHeader;
import org.springframework.shell.support.table.TableRenderer;

/**
 * Turns the rows that the commands collect into the text the shell prints.
 */
public class ResponseFormatter {

	/**
	 * Renders the lines as a text table under the headers.
	 * @param format the requested output format (the commands call this for table output)
	 * @param headers the column names
	 * @param lines one array of cell values per row, in the order of the headers
	 * @return the table text
	 */
	public static String generateFormattedOutput(OutputFormat format, String[] headers, List<String[]> lines) {
		Table table = new Table();
		for (int i = 0; i < headers.length; i++) {
			table.addHeader(i + 1, new TableHeader(headers[i]));
		}
		for (String[] line : lines) {
			table.addRow(line);
		}
		return TableRenderer.renderTextTable(table);
	}
}
