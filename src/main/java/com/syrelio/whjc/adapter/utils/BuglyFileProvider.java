/*
 * An androidx FileProvider subclass that adds no members of its own.
 */
package com.syrelio.whjc.adapter.utils;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
