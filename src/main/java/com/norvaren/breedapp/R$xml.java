package com.norvaren.breedapp;

/**
 * Type byte 0x12 marks these as XML resources, and entry numbering restarts at zero.
 */
public final class R$xml {
  public static final int jz_network_security_config = 0x7f120000;

  public static final int network_security_config = 0x7f120001;

  public static final int provider_paths = 0x7f120002;
}
