/*
 * Parses the command-line arguments and collects bean metadata from the source tree through
 * BeanMetaDataDao. With one argument it prints each bean; with two it merges the parsed javadocs
 * into the stub classes in the second directory and prints the update metrics.
 */
package com.vmware.vcac.tools.mergeJavadocs;

import java.util.Collection;

/**
 * Main entry point for utility.
 */
public class Main {

	public static void main(String[] args) {

		if ( args.length < 1 || args.length > 2 ) {
			System.err.println("Usage: java " + Main.class.getName() + " sourceRootDir [stubClassDestDir]");
			System.err.println("where: sourceRootDir := The root directory where source domain classes are found.");
			System.err.println("where: stubClassDestDir := The root directory where stub classes are found.");
		} else {
			// With one argument the run only prints, stubClassDestDir stays null, and it is
			// printed as "null" below.
			final boolean isReadOnly = args.length == 1;
			final BeanMetaDataDao dao = new BeanMetaDataDao();
			final String sourceRootDir = args[0];
			final String stubClassDestDir = args.length == 2 ? args[1] : null;
			System.out.println(Main.class.getName());
			System.out.println("Looking for domain classes in: " + sourceRootDir);
			System.out.println("  Looking for stub classes in: " + stubClassDestDir);

			try {
				final long started = System.currentTimeMillis();

				final Collection<BeanMetaData> beans = dao.findBeanMetaData(sourceRootDir);
				System.out.println("Domain Classes found: " + beans.size());
				if ( isReadOnly ) {
					for (BeanMetaData bean : beans) {
						System.out.println("======================================================================");
						System.out.println(bean);
					}
				} else {
					BeanMetaDataDao.UpdateStubClassMetrics meta = dao.updateStubClasses(stubClassDestDir, beans);
					final long stopped = System.currentTimeMillis();
					System.out.println(meta);
					// Integer division truncates to whole seconds, so a 1999 ms run prints 1, with
					// no unit shown.
					System.out.println("Total elapsed time: " + ((stopped - started) / 1000));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
