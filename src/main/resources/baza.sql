CREATE DATABASE IF NOT EXISTS poslovni_partneri;
USE poslovni_partneri;

CREATE TABLE IF NOT EXISTS mesto (
    ptt BIGINT PRIMARY KEY,
    naziv VARCHAR(50) NOT NULL
);

INSERT IGNORE INTO mesto (ptt, naziv) VALUES
    (11000, 'Beograd'),
    (37000, 'Krusevac'),
    (84210, 'Pljevlja');
