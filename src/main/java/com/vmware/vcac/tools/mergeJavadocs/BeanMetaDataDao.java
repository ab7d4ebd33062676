package com.vmware.vcac.tools.mergeJavadocs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Accessor class to parse JAXB Annotated java classes into a list of {@link BeanMetaData}
 * implementors.
 */
public class BeanMetaDataDao {

	/**
	 * Base impl to parse source java classes into a {@link BeanMetaData} instance.
	 *
	 * @param sourceClassRootDir the root level directory to search for java classes.
	 * @return a list of non null {@link BeanMetaData} implementors.  The collection
	 *     will be empty if no java classes are found. 
	 */
	Collection<BeanMetaData> findBeanMetaData(final String sourceClassRootDir) {
		//
		// Basic validation.
		//
		final File sourceDir = new File(sourceClassRootDir);
		// The path must exist and be a directory.
		if ( !sourceDir.exists() ) {
			throw new IllegalArgumentException("sourceClassRootDir " + sourceClassRootDir + " does NOT exist.");
		} else if ( !sourceDir.isDirectory() ) {
			throw new IllegalArgumentException("sourceClassRootDir " + sourceClassRootDir + " is NOT a directory.");
		}

		//
		// Recursively find all java classes under sourceClassRootDir.
		//
		final Collection<File> matchingFiles = new LinkedList<File>();
		findFiles(matchingFiles, sourceDir);
		final List<BeanMetaData> results = new ArrayList<BeanMetaData>(matchingFiles.size());
		for (File file : matchingFiles) {
			// Directories were already recursed into, so only .java files reach here.
			if ( file.isFile() ) {
				// A file that fails to parse is logged and skipped, so the remaining files are
				// still processed.
				try {
					BeanMetaData bean = new BeanMetaData(file);
					results.add( bean );
				} catch ( Exception ignore ) {
					ignore.printStackTrace();
				}
			}
		}

		return results;
	}

	/**
	 * Recursive helper routine.
	 *
	 * @param fileList the collection of files to append to.
	 * @param sourceDir the source directory to find java source classes.
	 */
	private void findFiles(final Collection<File> fileList, final File sourceDir) {
		// The filter keeps directories so recursion can descend. Only .java files are collected.
		final File[] files = sourceDir.listFiles( javaOrDirFinder() );
		for (File file : files) {
			if (file.isDirectory()) {
				findFiles(fileList, file);
			} else {
				fileList.add(file);
			}
		}
	}

	/**
	 * FileFilter impl that accepts directories or java source classes.
	 * 
	 * @return a non null {@link FileFilter} implementor.
	 */
	private FileFilter javaOrDirFinder() {
		return new FileFilter() {
			@Override
			public boolean accept(File pathname) {
				// The suffix is tested on the whole path string.
				return pathname.isDirectory() || pathname.toString().endsWith(".java");
			}
		};
	}

	/**
	 * Updates stub classes with JAVADOCS parsed from their domain classes.
	 * 
	 * @param stubClassDestDir non null root directory where to find stub classes
	 * @param beans non null, possible empty collection of beans to update.
	 * @return a filled in {@link UpdateStubClassMetrics} instance.
	 */
	public UpdateStubClassMetrics updateStubClasses(final String stubClassDestDir, final Collection<BeanMetaData> beans){
		// The timer starts here, so validation time is included.
		final UpdateStubClassMetrics result = new UpdateStubClassMetrics();

		final File sourceDir = new File(stubClassDestDir);
		if ( !sourceDir.exists() ) {
			throw new IllegalArgumentException("stubClassDestDir " + stubClassDestDir + " does NOT exist.");
		} else if ( !sourceDir.isDirectory() ) {
			throw new IllegalArgumentException("stubClassDestDir " + stubClassDestDir + " is NOT a directory.");
		} else if ( !sourceDir.canWrite() ) {
			throw new IllegalArgumentException("stubClassDestDir " + stubClassDestDir + " is NOT writeable.");
		}

		// A bean counts as an update unless an exception escapes. A missing stub file is only
		// logged, so it is still counted.
		for (BeanMetaData bean : beans) {
			try {
				updateStubClassDocs(sourceDir, bean);
				result.incrementUpdates();
			} catch (Exception ignore) {
				result.incrementErrors();
				ignore.printStackTrace();
			}
		}

		result.stop();
		return result;
	}

	static class UpdateStubClassMetrics {
		private int updates;
		private int errors;
		private long startTime;
		private long endTime;

		UpdateStubClassMetrics() {
			startTime = System.currentTimeMillis();
		}

		void incrementErrors() {
			errors++;
		}
		void incrementUpdates() {
			updates++;
		}
		void stop() {
			endTime = System.currentTimeMillis();
		}

		private String elapsedTime() {
			// If stop() was never called, the current time is used. Seconds are truncated: 1999 ms
			// gives "1 seconds.".
			final long endTime = this.endTime == 0 ? System.currentTimeMillis() : this.endTime;
			final long endSecs = (endTime - startTime) / 1000;
			return String.valueOf(endSecs) + " seconds."; 
		}

		@Override
		public String toString() {
			return String.format( "Stub classes updated: " + updates + "%n" +
								  "Errors encountered: " + errors + "%n" +
								  "      Elapsed time: " + elapsedTime() + "%n");
		}
	}

	/**
	 * Updates a specifc stub class with JAVADOC meta data in bulk.  This routine
	 * creates a new java class with the updated javadocs before overwriting the
	 * existing class.
	 * 
	 * @param stubClassDestDir non null directory to find stub class.
	 * @param bean non null meta data of stub class to update with javadocs.
	 */
	private void updateStubClassDocs(final File stubClassDestDir, final BeanMetaData bean) {
		// The stub is looked up directly in the given directory, not in subdirectories. For
		// example, "Account" resolves to <dir>/Account.java.
		final File stubClassPathName = new File(stubClassDestDir, bean.getStubClass() + ".java");
		if ( stubClassPathName.exists() ) {
			System.out.println("Updating javadocs for " + stubClassPathName);
			System.out.flush();
			// The whole file is held in memory because the same file is read and then overwritten.
			final LinkedList<String> stubClassSource = new LinkedList<String>();
			final String NL = String.format("%n");

			try {
				final Pattern publicClassPattern = Pattern.compile("^\\s*public\\s+class\\s+([\\w]+)");				// public class Account {
				final Pattern fieldDefinition = Pattern.compile("\\s*protected\\s+[\\w<>]+\\s+(\\w+)");				// protected String givenName;
				final Pattern docStart = Pattern.compile("^\\s*\\/\\*\\*");														// /**
				final Pattern annotation = Pattern.compile("^\\s*\\@\\w+");
				final LinkedList<String> internalAnnotationBuffer = new LinkedList<String>();

				final BufferedReader br = new BufferedReader(new FileReader(stubClassPathName));
				try {
					String line;
					boolean foundClassDef = false;
					boolean foundInternalAnnotation = false;
					// With empty class docs, the stub's class comment is left untouched.
					boolean isInsertedClassDocs = bean.getClassDocs().length() == 0;
					
					while ( (line = br.readLine()) != null) {
						if ( !foundClassDef ) {
							if ( !isInsertedClassDocs && docStart.matcher(line).find() ) {
								isInsertedClassDocs = true;
								line = null;
								final String classDocs = bean.getClassDocs().replace("*/", "* ");
								stubClassSource.add(classDocs);
							} else if ( publicClassPattern.matcher(line).find() ) {
								foundClassDef = true;
								if ( !isInsertedClassDocs ) {
									stubClassSource.add(bean.getClassDocs());
									isInsertedClassDocs = true;
								}
							}
						} else {
							// Only protected fields are matched in the stub.
							final Matcher annotationMatcher = annotation.matcher(line);
							final Matcher fieldDefinitionMatcher = fieldDefinition.matcher(line);

							if ( !foundInternalAnnotation
							&& annotationMatcher.find() ) {
								// From the first annotation on, every line is held back until the
								// next protected field line.
								foundInternalAnnotation = true;
							}

							if ( foundInternalAnnotation ) {
								internalAnnotationBuffer.add(line);
								line = null;
							}

							if ( fieldDefinitionMatcher.find() ) {
								// Properties are matched by stub name. An unknown name is only
								// reported, and that field gets no added docs.
								final String propertyName = fieldDefinitionMatcher.group( fieldDefinitionMatcher.groupCount() );
								final PropertyMetaData property = bean.findStubProperty(propertyName);
								if ( property != null ) {
									stubClassSource.add( property.getJavaDocs() );
								} else {
									System.err.println("property " + propertyName + " not found in " + bean.getStubClass());
								}

								//
								// Buffered annotations are emitted after the field's
								// javadocs, so they stay attached to the field definition.
								//
								if ( !internalAnnotationBuffer.isEmpty() ) {
									for (String ln : internalAnnotationBuffer) {
										stubClassSource.add(ln);
									}
									internalAnnotationBuffer.clear();
									foundInternalAnnotation = false;
								}
							}
						}
							
						if ( line != null ) {
							stubClassSource.add(line);
						}
					}

					//
					// Imprecise technique to assign annotations to fields.
					//
					if ( !internalAnnotationBuffer.isEmpty() ) {
						for (String ln : internalAnnotationBuffer) {
							stubClassSource.add(ln);
						}
						internalAnnotationBuffer.clear();
						foundInternalAnnotation = false;
					}

				} catch (final Exception ex) {
					throw new RuntimeException(ex);
				} finally {
					br.close();
				}

				// Overwrites the stub file in place.
				final PrintWriter out = new PrintWriter(stubClassPathName);
				try {
					for (String string : stubClassSource) {
						out.println(string);
					}
				} catch (Exception e) {
					throw new RuntimeException(e);
				} finally {
					out.close();
				}
					
			} catch (final FileNotFoundException e) {
				throw new RuntimeException(e);
			} catch (final IOException e) {
				throw new RuntimeException(e);
			}
		} else {
			System.err.println(stubClassPathName + " does NOT exist.");
			System.err.flush();
		}
	}
}
