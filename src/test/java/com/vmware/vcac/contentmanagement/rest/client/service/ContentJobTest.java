/*
 * Exercises content-management import and export through its clients, and the zip message
 * converter on its own. The zip helper writes one JSON entry per content id under the blueprint
 * type folder. The entries helper reads any zip into a name-sorted map, so tests can compare entry
 * names and bytes. The first test imports two contents, lists them, stores a package of both,
 * exports that package and a filtered selection to zip files, then reimports the export with SKIP.
 * The second test feeds the converter zip bodies, including a truncated one and one with entry
 * sizes set ahead, and checks the files it writes.
 */
package com.vmware.vcac.contentmanagement.rest.client.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vcac.composition.DesignStandIn;
import com.vmware.vcac.contentmanagement.provider.rest.client.service.ProviderContentTypeService;
import com.vmware.vcac.contentmanagement.rest.client.converter.ZipContentToFileMessageConverter;
import com.vmware.vcac.contentmanagement.rest.stubs.ContentType;
import com.vmware.vcac.contentmanagement.rest.stubs.FilterData;
import com.vmware.vcac.contentmanagement.rest.stubs.FilterInfo;
import com.vmware.vcac.contentmanagement.rest.stubs.OperationInfo;
import com.vmware.vcac.contentmanagement.rest.stubs.OperationResult;
import com.vmware.vcac.contentmanagement.rest.stubs.OperationStatus;
import com.vmware.vcac.contentmanagement.rest.stubs.Package;
import com.vmware.vcac.contentmanagement.rest.stubs.ResolutionMode;
import com.vmware.vcac.platform.content.secure.SecureValueOperationType;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.data.domain.PageRequest;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;

/**
 * A package zip imported into the contents, the contents and content types listed, a
 * package of them and the contents a filter names exported to zip files, and the zip converter
 * that reads and writes such files.
 */
class ContentJobTest {

   /**
    * Used as the folder of every zip entry, as the contentTypeId inside each JSON, and as the type
    * in the lookups and the export filter.
    */
   private static final String BLUEPRINT_TYPE = "composition-blueprint";

   private final RestClient client = DesignStandIn.restClient("content-management");

   /**
    * For ids a and b, writes entries composition-blueprint/a.json and
    * composition-blueprint/b.json. Entry a holds id id-a, contentId a and name Blueprint a. The
    * package test later lists contents by those id- values.
    */
   private static File zip(Path dir, String name, String... contentIds) throws Exception {
      File file = dir.resolve(name).toFile();
      // Closing the stream writes the zip's central directory, so the file must be closed before
      // it is returned or a reader would find no entries.
      try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
         for (String contentId : contentIds) {
            out.putNextEntry(new ZipEntry(BLUEPRINT_TYPE + "/" + contentId + ".json"));
            out.write(("{\"id\": \"id-" + contentId + "\", \"contentId\": \"" + contentId + "\", \"name\": \"Blueprint "
                  + contentId + "\", \"contentTypeId\": \"" + BLUEPRINT_TYPE + "\"}").getBytes());
            out.closeEntry();
         }
      }
      return file;
   }

   /**
    * A TreeMap keeps entry names sorted, so its keySet can be compared with an ordered List.of.
    * readAllBytes stops at the end of the current entry, because ZipInputStream reports end of
    * stream per entry.
    */
   private static TreeMap<String, byte[]> entries(InputStream zip) throws Exception {
      TreeMap<String, byte[]> entries = new TreeMap<>();
      try (ZipInputStream in = new ZipInputStream(zip)) {
         for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
            entries.put(entry.getName(), in.readAllBytes());
         }
      }
      return entries;
   }

   /**
    * Each getBody call returns a new stream over the same bytes, so one message can be read more
    * than once. The header marks the body as application/zip.
    */
   private static HttpInputMessage zipMessage(byte[] body) {
      return new HttpInputMessage() {
         @Override
         public InputStream getBody() {
            return new ByteArrayInputStream(body);
         }

         @Override
         public HttpHeaders getHeaders() {
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(new MediaType("application", "zip"));
            return headers;
         }
      };
   }

   @Test
   void packageIsImportedListedAndExportedToZipFile(@TempDir Path dir) throws Exception {
      PackageService packages = new PackageService(client);
      // Import takes the zip's path as a string and reports one operation result per entry, two
      // here.
      OperationInfo imported = packages.importPackage(zip(dir, "in.zip", "a", "b").getPath());
      assertEquals(OperationStatus.SUCCESS, imported.getOperationStatus());
      assertEquals(2, imported.getOperationResults().size());

      ContentService contents = new ContentService(client);
      assertEquals(2, contents.getAllContents(new PageRequest(1, 20)).getContent().size());
      assertEquals("Blueprint b", contents.getContent("b", BLUEPRINT_TYPE).getName());
      ProviderContentTypeService contentTypes = new ProviderContentTypeService(client);
      ContentType type = new ContentType();
      type.setId(BLUEPRINT_TYPE);
      type.setName("Composite blueprint");
      contentTypes.createOrUpdateContentType(type);
      assertEquals("Composite blueprint", contentTypes.getAllContentTypes(new PageRequest(1, 20)).getContent().iterator().next().getName());

      Package pkg = new Package();
      pkg.setName("Starter content");
      // The package lists contents by the id field of the imported JSON, id-a and id-b, not by the
      // contentId.
      pkg.getContents().add("id-a");
      pkg.getContents().add("id-b");
      Package stored = packages.createOrUpdatePackage(pkg);
      assertEquals(2, packages.getPackageContents(stored.getId(), new PageRequest(1, 20)).getContent().size());
      assertEquals(OperationStatus.SUCCESS, packages.validateExport(stored.getId()).getOperationStatus());
      // Writes the export into the temp dir under the base name starter, so the file is named
      // starter.zip. Secure values are passed with the ENCRYPT operation.
      File exported = packages.getPackageAsZipFile(stored.getId(), dir.toString(), "starter", SecureValueOperationType.ENCRYPT);
      assertEquals("starter.zip", exported.getName());
      // The expected list is in sorted order because the entries map sorts names: a.json comes
      // before b.json.
      assertEquals(List.of(BLUEPRINT_TYPE + "/a.json", BLUEPRINT_TYPE + "/b.json"),
            new ArrayList<>(entries(Files.newInputStream(exported.toPath())).keySet()));
      FilterData named = new FilterData();
      named.setId("a");
      named.setEntityType(BLUEPRINT_TYPE);
      FilterInfo filter = new FilterInfo();
      filter.getData().add(named);
      // A filter naming content id a of the blueprint type exports a zip holding only that one
      // entry.
      File filtered = new ContentManagementService(client).exportFilteredContent(filter);
      assertEquals(List.of(BLUEPRINT_TYPE + "/a.json"), new ArrayList<>(entries(Files.newInputStream(filtered.toPath())).keySet()));
      Files.delete(filtered.toPath());

      // Both contents already exist, so reimporting with SKIP yields WARNING, both overall and for
      // each single result.
      OperationInfo again = packages.importPackage(exported.getPath(), ResolutionMode.SKIP);
      assertEquals(OperationStatus.WARNING, again.getOperationStatus());
      for (OperationResult result : again.getOperationResults()) {
         assertEquals(OperationStatus.WARNING, result.getOperationStatus());
      }
      // A path to a file that does not exist is rejected with IllegalArgumentException.
      assertThrows(IllegalArgumentException.class, () -> packages.importPackage(dir.resolve("missing.zip").toString()));
   }

   @Test
   void converterCopiesZipEntriesToNewFileAndBack(@TempDir Path dir) throws Exception {
      byte[] zip = Files.readAllBytes(zip(dir, "source.zip", "c", "d").toPath());
      // The converter writes into the temp dir using the base name copy, so the file it reads to
      // is copy.zip.
      ZipContentToFileMessageConverter converter = new ZipContentToFileMessageConverter(dir.toString(), "copy");
      HttpInputMessage input = zipMessage(zip);
      File copy = converter.read(File.class, input);
      assertEquals("copy.zip", copy.getName());
      TreeMap<String, byte[]> expected = entries(new ByteArrayInputStream(zip));
      TreeMap<String, byte[]> copied = entries(Files.newInputStream(copy.toPath()));
      assertEquals(expected.keySet(), copied.keySet());
      // Besides matching names, the bytes of one entry must match exactly, so the copy preserves
      // entry content and does not just recreate names.
      assertArrayEquals(expected.get(BLUEPRINT_TYPE + "/d.json"), copied.get(BLUEPRINT_TYPE + "/d.json"));
      // Reading the same message again with the same converter and target name must fail with
      // IllegalArgumentException, even though getBody hands out a fresh stream.
      assertThrows(IllegalArgumentException.class, () -> converter.read(File.class, input));

      ByteArrayOutputStream written = new ByteArrayOutputStream();
      // write streams the copied file into the message body, which this anonymous message collects
      // in written so its entries can be compared.
      converter.write(copy, new MediaType("application", "zip"), new HttpOutputMessage() {
         private final HttpHeaders headers = new HttpHeaders();

         @Override
         public OutputStream getBody() {
            return written;
         }

         @Override
         public HttpHeaders getHeaders() {
            return headers;
         }
      });
      assertEquals(expected.keySet(), entries(new ByteArrayInputStream(written.toByteArray())).keySet());

      // A body cut off mid-transfer fails the read and leaves no partial file behind.
      assertThrows(IOException.class, () -> new ZipContentToFileMessageConverter(dir.toString(), "cut")
            .read(File.class, zipMessage(Arrays.copyOf(zip, zip.length / 2))));
      assertFalse(dir.resolve("cut.zip").toFile().exists());

      // A deflated entry whose sizes stand in its local header is copied too.
      byte[] data = "{\"id\": \"sized\"}".getBytes();
      // nowrap set to true makes the Deflater produce raw deflate data without a zlib header, the
      // form stored inside zip entries. The default level matches what ZipOutputStream itself
      // uses.
      Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
      deflater.setInput(data);
      deflater.finish();
      CRC32 crc = new CRC32();
      crc.update(data);
      ZipEntry sized = new ZipEntry("sized.json");
      // The buffer is data.length + 64 bytes, large enough for all output of this small input, so
      // one deflate call returns the full compressed length.
      sized.setCompressedSize(deflater.deflate(new byte[data.length + 64]));
      sized.setSize(data.length);
      // With size, compressed size and CRC all set before putNextEntry, ZipOutputStream writes
      // them into the local header instead of a trailing data descriptor. It then checks them
      // against what it actually writes and throws ZipException on a mismatch.
      sized.setCrc(crc.getValue());
      ByteArrayOutputStream sizedZip = new ByteArrayOutputStream();
      try (ZipOutputStream out = new ZipOutputStream(sizedZip)) {
         out.putNextEntry(sized);
         out.write(data);
      }
      // The converter must copy this header-sized entry too, and the copied entry's bytes must
      // equal the original data.
      File sizedCopy = new ZipContentToFileMessageConverter(dir.toString(), "sized").read(File.class, zipMessage(sizedZip.toByteArray()));
      assertArrayEquals(data, entries(Files.newInputStream(sizedCopy.toPath())).get("sized.json"));
   }
}
