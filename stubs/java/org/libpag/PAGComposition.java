// Stand-in for libpag's PAGComposition (served, but native-only): something a PAGView can play.
package org.libpag;

public class PAGComposition {
}
