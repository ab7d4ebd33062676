/*
 * Holds a session cookie's value, path and domain, set once at construction; getId gives the
 * cookie value as the session's id, and nothing here checks or changes the three strings.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Session;

/**
 * A session over HTTP: the session cookie's value, path and domain.
 */
public class HttpSession implements Session {

   private final String id;
   private final String path;
   private final String domain;

   public HttpSession(String id, String path, String domain) {
      this.id = id;
      this.path = path;
      this.domain = domain;
   }

   @Override
   public String getId() {
      return id;
   }

   public String getPath() {
      return path;
   }

   public String getDomain() {
      return domain;
   }
}
